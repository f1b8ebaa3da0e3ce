/*
 * Shows the server's text about the current phone binding and starts the phone-change flow. main()
 * reads the stored mobile and calls upphone. On 200 it parses info[0] as ChangeMobileBean, fills
 * phoneTv and zhuTv, and writes the returned mobile back to SpUtil. Clicking nextTv sends a code
 * to thismobile and opens BingPhoneActivity, which reads the same "mobile" key to show the number.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.bean.ChangeMobileBean;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.phoneTv)
    TextView phoneTv;
    @BindView(R2.id.zhuTv)
    TextView zhuTv;
    @BindView(R2.id.nextTv)
    TextView nextTv;
    /**
     * Holds the stored value until upphone succeeds, then the server's value. A quick tap on
     * nextTv may send to either one, depending on whether the reply has arrived.
     */
    String thismobile = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this );
        setTitle("修改手机号");
        //获取手机号
        thismobile = SpUtil.getInstance(this).getStringValue("mobile");
        upphoneAction();
    }
    private void upphoneAction() {
        HttpUtil.upphone(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Only the first element of info is parsed. The other elements are ignored.
                    ChangeMobileBean changeMobileBean = JSON.parseObject(info[0],ChangeMobileBean.class);
                    phoneTv.setText(changeMobileBean.getBinding());
                    zhuTv.setText(changeMobileBean.getTips());
                    thismobile = changeMobileBean.getMobile();
                    // Saved back so that later screens reading "mobile", such as
                    // BingPhoneActivity, use the number the server returned.
                    SpUtil.getInstance(ChangePhoneActivity.this).setStringValue("mobile",thismobile);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @OnClick({R2.id.btn_back, R2.id.nextTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.nextTv) {
            // The request is sent and the next screen opened without waiting. BingPhoneActivity
            // sends no code on open, so this call is its first code.
            sendMobileCodeAction();
            startActivity(new Intent(this,BingPhoneActivity.class));
        }
    }
    //发送验证码接口
    private void sendMobileCodeAction(){
        // Both branches show the server's msg. Navigation has already happened, so a failed send
        // does not stop the flow.
        HttpUtil.sendMobileCode(thismobile, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    //发送验证码成功
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }
}
