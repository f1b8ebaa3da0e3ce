/*
 * Shows the stored mobile number, takes the verification code sent to it, and checks that code
 * with the server before opening BindNewPhoneActivity. main() binds the views, reads "mobile" from
 * SpUtil into thismobile, disables nextImg and registers this activity as the code field's
 * TextWatcher. afterTextChanged then enables nextImg once the code is long enough. Clicking
 * againCode restarts the countdown on that TextView and asks for a new code. main() must run
 * before any click or onDestroy, because timerLessNoBg is only created there.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.TimerLessNoBg;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class BingPhoneActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.phoneTv)
    TextView phoneTv;
    @BindView(R2.id.inputCodeEt)
    EditText inputCodeEt;
    @BindView(R2.id.againCode)
    TextView againCode;
    @BindView(R2.id.nextImg)
    ImageView nextImg;
    TimerLessNoBg timerLessNoBg;
    /**
     * Starts as "" and is filled from SpUtil in main(). It is both shown in phoneTv and sent to
     * both HTTP calls.
     */
    String thismobile = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bing_phone;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this );
        // Disabled from the start because afterTextChanged only runs on edits, so the empty field
        // would otherwise never be checked.
        nextImg.setEnabled(false);
        //获取手机号
        thismobile = SpUtil.getInstance(this).getStringValue("mobile");
        phoneTv.setText("已给账号"+thismobile+"发送了验证码");

        // main() sends no code itself, because ChangePhoneActivity sends one just before it opens
        // this screen. againCode is only for resending.
        inputCodeEt.addTextChangedListener(this );
        //获取验证码倒计时
        timerLessNoBg = new TimerLessNoBg( againCode,this ,60);

    }

    @OnClick({R2.id.btn_back, R2.id.nextImg, R2.id.againCode})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.nextImg) {
            inputCodeAction();
        } else if (id == R.id.againCode) {
            // The countdown starts before the request goes out, so it runs whether or not the send
            // succeeds.
            timerLessNoBg.startoK();
            sendMobileCodeAction();
        }
    }

    //校验验证码接口
    private void inputCodeAction(){
        // Only code 200 opens BindNewPhoneActivity. This activity is not finished, so it stays in
        // the back stack. Any other code shows the server's msg and leaves the entry as it is.
        HttpUtil.inputCode(thismobile, inputCodeEt.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    startActivity(new Intent(BingPhoneActivity.this,BindNewPhoneActivity.class));
                } else {
                    showToast(msg);
                }
            }
        });
    }

    //发送验证码接口
    private void sendMobileCodeAction(){
        // Both branches show the server's msg, so the user sees the result either way.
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

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // length > 5 means 6 or more characters. For example, "12345" keeps nextImg disabled and
        // "123456" enables it. Deleting back to 5 disables it again.
        if (inputCodeEt.length() > 5) {
            nextImg.setEnabled(true);
        } else {
            nextImg.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerLessNoBg.removeHandlerWhat();
    }
}
