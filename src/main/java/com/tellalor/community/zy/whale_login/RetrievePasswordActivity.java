/*
 * Screen that collects a phone number and a verification code, asks the server to send a code, and
 * forwards both values to SettingNewPwdActivity. main binds the views, creates a TimerLess tied to
 * the get-code view, and registers the activity as text watcher on both inputs. As a result, the
 * next button's enabled state is recomputed on every edit. TimerLess.removeHandlerWhat is called
 * both on the back button and in onDestroy.
 */
package com.tellalor.community.zy.whale_login;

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
import com.tellalor.community.zy.common.xutils.AllXutils;
import com.tellalor.community.zy.whale_login.xutils.TimerLess;

public class RetrievePasswordActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.zhanghaoTv)
    EditText zhanghaoTv;
    @BindView(R2.id.clearTv)
    ImageView clearTv;
    @BindView(R2.id.getCodeTv)
    TextView getCodeTv;
    @BindView(R2.id.pwdEd)
    EditText pwdEd;
    @BindView(R2.id.nextTvLogin)
    TextView nextTvLogin;
   /**
    * Created in main, so it is null before main runs; onViewClicked and onDestroy both dereference
    * it without a check.
    */
   TimerLess timerLess;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void main() {
        super.main();
        // ButterKnife.bind must run before any use of the @BindView fields, which stay null until
        // then.
        ButterKnife.bind(this);
        setTitle("找回密码");
        timerLess = new TimerLess(getCodeTv, this, 60);
        // One watcher serves both inputs, so an edit in either one re-checks both lengths in
        // afterTextChanged.
        zhanghaoTv.addTextChangedListener(this);
        pwdEd.addTextChangedListener(this);
    }

    @OnClick({R2.id.btn_back, R2.id.clearTv, R2.id.getCodeTv, R2.id.nextTvLogin})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_back) {
            timerLess.removeHandlerWhat();
            finish();
        } else if (i == R.id.clearTv) {
            zhanghaoTv.setText("");
        } else if (i == R.id.getCodeTv) {
            // Validation uses the trimmed text; if it fails, nothing happens: the timer is not
            // started and no request is sent.
            if (AllXutils.validatePhoneNumber(zhanghaoTv.getText().toString().trim())) {
                timerLess.startoK();
                //获取忘记密码的验证码接口
                getForgetCodeAction();
            }
        } else if (i == R.id.nextTvLogin) {
            if (AllXutils.validatePhoneNumber(zhanghaoTv.getText().toString().trim())) {
                // Reaching this needs the button enabled by afterTextChanged, and the phone is
                // validated again here. The code extra is read from pwdEd, and whereNum is always
                // 1.
                startActivity(new Intent(RetrievePasswordActivity.this
                        ,SettingNewPwdActivity.class).putExtra("mobile",getMobile())
                .putExtra("code",getCode()).putExtra("whereNum",1));
            }
        }
    } //找回密码验证码
    /**
     * Sends getMobile() to HttpUtil.getForgetCode and shows the server's msg as a toast whether or
     * not code is 200.
     */
    private void getForgetCodeAction(){
        HttpUtil.getForgetCode(getMobile(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }
    //手机验证码接口
    private void sendMobileCodeAction(){
        HttpUtil.sendMobileCode(getMobile(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

     /**
      * Returns the phone text as typed, without the trim applied during validation.
      */
     private  String getMobile(){
        return zhanghaoTv.getText().toString();
    }

    /**
     * The code sent onward is whatever is currently in pwdEd, untrimmed.
     */
    private  String getCode(){
        return pwdEd.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calling removeHandlerWhat here also covers exits that do not go through the back button.
        timerLess.removeHandlerWhat();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Worked example: an 11-character phone and a 4-character code give 11 > 10 and 4 > 3,
        // which enables the button. Deleting one phone character makes 10 > 10 false, which
        // disables it again.
        boolean codeIsOK = pwdEd.length() > 3;
        boolean zhanghaoIsOK = zhanghaoTv.length() > 10;
        if (codeIsOK && zhanghaoIsOK ) {
            nextTvLogin.setEnabled(true);
        } else {
            nextTvLogin.setEnabled(false);
        }
    }
}
