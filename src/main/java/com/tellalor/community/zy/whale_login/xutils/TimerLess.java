/*
 * Runs a once-per-second countdown on a TextView. startoK disables the view and posts a delayed
 * message. Each message decrements the count, redraws the text and posts the next one. When the
 * count reaches zero, the view is re-enabled with its prompt text and a different background.
 */
package com.tellalor.community.zy.whale_login.xutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.tellalor.community.zy.whale_login.R;

public class TimerLess {
    public int Timenum=60;//剩余秒
    TextView tv;
    Context context;
    public  TimerLess( TextView tv, Context context,int et) {
        this.tv=tv;
        this.context=context;
        this.Timenum=et;
    }
    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper;
     * construct this object on the UI thread.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //接收消息并且去更新UI线程上的控件内容
            if(msg.what==1){
                lessOneNum();
            }
        }

    } ;
    public void startoK(){
        // Overwrites whatever count the constructor stored. The view shows 60s, ticks show 59s
        // down to 1s, and the 60th tick resets it.
        Timenum=60;//剩余秒
            tv.setBackground(context.getResources().getDrawable(R.drawable.login_code_tvbg));
            tv.setText(Timenum+"s");
            //倒计时开始，1000毫秒刷新一次
            handler.sendEmptyMessageDelayed(1, 1000);

            tv.setEnabled(false);

    }
    public void removeHandlerWhat(){
        //Remove any pending posts of messages with code 'what' that are in the message queue.
        if(handler!=null){
            // Cancels only the pending tick, so the view stays disabled and keeps showing its last
            // count.
            handler.removeMessages(1);
        }
    }

    private void lessOneNum() {
        Timenum--;
        if(Timenum>0){
            tv.setBackground(context.getDrawable(R.drawable.login_code_tvbg));
            tv.setText(Timenum + "s");
            //1000毫秒后再刷新一次
            if(handler!=null){
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }else{
            tv.setText("获取验证码");
            tv.setEnabled(true);
            tv.setBackground(context.getResources().getDrawable(R.drawable.login_code_tv_okbg));

        }
    }
}
