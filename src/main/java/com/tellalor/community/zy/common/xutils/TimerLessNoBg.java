/*
 * Runs a once-per-second countdown on a TextView through a Handler that posts message 1 to itself.
 * startoK resets the count, shows it and disables the view. Each message decrements the count and
 * reschedules itself while the count is above zero; at zero it restores the label and enables the
 * view again. removeHandlerWhat drops the pending tick when the screen goes away.
 */
package com.tellalor.community.zy.common.xutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

/**
 * 验证码按钮倒计时（不换背景）：开始后按钮不可点并显示剩余秒数，到 0 时恢复
 */
public class TimerLessNoBg {
    public int Timenum = 60;//剩余秒
    private int startNum;
    TextView tv;

    /**
     * The context argument is not stored or used.
     */
    public TimerLessNoBg(TextView tv, Context context, int Timenum) {
        this.tv = tv;
        this.Timenum = Timenum;
        this.startNum = Timenum;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                lessOneNum();
            }
        }
    };

    public void startoK() {
        // Resetting from startNum lets the same timer run again after a finished or cancelled run.
        Timenum = startNum;
        tv.setText(Timenum + "s");
        //倒计时开始，1000毫秒刷新一次
        handler.sendEmptyMessageDelayed(1, 1000);
        tv.setEnabled(false);
    }

    public void removeHandlerWhat() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    private void lessOneNum() {
        // With a start of 60 the text reads 60s, then 59s down to 1s, and the 60th tick shows the
        // label again and enables the view.
        Timenum--;
        if (Timenum > 0) {
            tv.setText(Timenum + "s");
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            tv.setText("获取验证码");
            tv.setEnabled(true);
        }
    }
}
