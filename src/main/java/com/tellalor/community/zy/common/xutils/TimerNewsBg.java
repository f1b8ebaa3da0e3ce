/*
 * Runs a one-second countdown on a TextView: startoK shows "4s" and disables it, the handler calls
 * lessOneNum each second, and at zero the view switches background, shows "确定" and is enabled
 * again.
 */
package com.tellalor.community.zy.common.xutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.tellalor.community.zy.common.R;

/**
 * 举报投诉倒时计调用文件
 */
public class TimerNewsBg {
    public int Timenum = 4;
    TextView tv;
    Context context;
    public TimerNewsBg(TextView tv, Context context, int Timenum){
        this.tv = tv;
        this.context = context;
        this.Timenum = Timenum;
    }
    public void startoK(){
        // Resets to 4 whatever the constructor set, so the view shows 4s, 3s, 2s, 1s, then "确定".
        Timenum = 4;
        tv.setText(Timenum+"s");
        handler.sendEmptyMessageDelayed(1,1000);
        tv.setEnabled(false);
    }
    /**
     * Cancels the pending tick, leaving the text and the disabled state as they are.
     */
    public void removeHandlerWhat(){
        if (handler != null) {
            handler.removeMessages(1);
        }
    }
    private void lessOneNum(){
        Timenum--;
        if(Timenum >0){
                        tv.setBackground(context.getResources().getDrawable(R.drawable.quxiao));
                        tv.setText(Timenum+"s");
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1,1000);
            }

        }else{
            tv.setBackground(context.getResources().getDrawable(R.drawable.jubao));
            tv.setText("确定");
            tv.setEnabled(true);
        }
    }
    /**
     * Created without a Looper, so it binds to the constructing thread, which must have one.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what ==1){
                lessOneNum();
            }
        }
    };
}
