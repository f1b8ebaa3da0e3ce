/*
 * Phone-plus-code screen that logs in when the launching intent's showNum is 0 and registers for
 * any other value. Typing in either field runs afterTextChanged, which restyles the get-code
 * button and enables the submit button from the two field lengths. Requesting a code validates the
 * number, starts TimerLess on getCodeTv and calls getCode. Submitting needs the agreement checkbox
 * and stores the trimmed number under "mobile" in SpUtil. A successful login saves info[0] as
 * "userLoginInfo" and opens main home, while a successful registration opens
 * InputInformationActivity, which reads "mobile" back.
 */
package com.tellalor.community.zy.whale_login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.AllXutils;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_login.xutils.TimerLess;

public class CodeLoginActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.closeLeft)
    ImageView closeLeft;
    @BindView(R2.id.left86)
    TextView left86;
    @BindView(R2.id.zhanghaoTv)
    EditText zhanghaoTv;
    @BindView(R2.id.clearTv)
    ImageView clearTv;
    @BindView(R2.id.pwdEd)
    EditText pwdEd;
    @BindView(R2.id.getCodeTv)
    TextView getCodeTv;
    @BindView(R2.id.loginTvLogin)
    TextView loginTvLogin;
    @BindView(R2.id.codeTv)
    TextView codeTv;
    @BindView(R2.id.getPwd)
    TextView getPwd;
    @BindView(R2.id.isSiCb)
    CheckBox isSiCb;
    @BindView(R2.id.fuwxieYI)
    TextView fuwxieYI;
    @BindView(R2.id.yinSItV)
    TextView yinSItV;

    /**
     * Built in main() around getCodeTv with the value 60; startoK runs it, and removeHandlerWhat
     * is called on close and in onDestroy, so main() must run before either.
     */
    TimerLess timerLess;

    /**
     * Set to true by getCodeAction when the server answers code 7, the one answer that shows no
     * toast.
     */
    boolean code7 = false;
    /*
        0为验证码登录
        其他为验证码注册
    */
    int showNum = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        // A missing extra gives the default 0, so a plain launch opens the login mode.
        showNum = getIntent().getIntExtra("showNum",0);
        logXutis.e("密码密码", "=====>"+showNum);

        if (showNum == 0){
            loginTvLogin.setText(R.string.login_login);
        }else{
            loginTvLogin.setText(R.string.login_lijizhuce);
        }

        // Both fields use this activity as their watcher, so afterTextChanged rechecks both
        // lengths whichever field changed.
        zhanghaoTv.addTextChangedListener(this);
        pwdEd.addTextChangedListener(this);

        timerLess = new TimerLess(getCodeTv, this, 60);


    }


    /**
     * The annotation uses R2 ids while the body compares R ids, so each branch must test the R id
     * of the same view listed here.
     */
    @OnClick({R2.id.closeLeft, R2.id.clearTv, R2.id.getCodeTv, R2.id.loginTvLogin, R2.id.codeTv, R2.id.getPwd, R2.id.fuwxieYI, R2.id.yinSItV})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fuwxieYI) {
            //服务协议  yinSiXian1 AppConfig
            ARouter.getInstance().build("/allpublic/h5show")
                    .withString("url", AppConfig.yinSiXian1)
                    .withString("Title", "服务协议")
                    .withInt("id", -1)
                    .navigation();
        } else if (id == R.id.yinSItV) {
            //隐私协议
            ARouter.getInstance().build("/allpublic/h5show")
                    .withString("url", AppConfig.yinSiXian2)
                    .withString("Title", "隐私政策")
                    .withInt("id", -1)
                    .navigation();
        } else if (id == R.id.closeLeft) {
            // Pending timer messages are removed before finishing so the countdown stops with the
            // screen.
            timerLess.removeHandlerWhat();
            finish();
        } else if (id == R.id.clearTv) {
            zhanghaoTv.setText("");
        } else if (id == R.id.getCodeTv) {
            // Two checks: the untrimmed length must exceed 10, then validatePhoneNumber sees the
            // trimmed text. For example, 11 digits plus a trailing space pass the first check and
            // reach the validator as 11 digits. If either check fails, nothing happens and no
            // toast is shown.
            if (zhanghaoTv.getText().toString().length() > 10){
                if (AllXutils.validatePhoneNumber(zhanghaoTv.getText().toString().trim())){
                    // The toast and the countdown start before the request, so they appear even if
                    // getCode later reports an error.
                    showToast("验证码发送，请注意查收");
                    timerLess.startoK();
                    if (showNum == 0){
                        getCodeAction();
                    }else{
                        getCodeAction();
                    }
                }
            }
        } else if (id == R.id.loginTvLogin) {
            // Only the checkbox is tested here; afterTextChanged decides whether the button is
            // enabled at all.
            if (isSiCb.isChecked()){
                String ms = zhanghaoTv.getText().toString().trim();
                // Saved before the number is validated, so any agreed click replaces the stored
                // "mobile", including one whose number then fails validation.
                SpUtil.getInstance(this).setStringValue("mobile",ms);
                if (AllXutils.validatePhoneNumber(zhanghaoTv.getText().toString().trim())){
                    if (showNum == 0){
                        logXutis.e("验证码登录", "code7=====》"+code7);
                            usermobileAction();
                    }else{
                        RetriPhoneAction();
                    }

                }
            }else{
                showToast("请先确定服务协议和隐私协议");
            }

        } else if (id == R.id.codeTv) {
            startActivity(new Intent(CodeLoginActivity.this, PwdLoginActivity.class));
            finish();
        } else if (id == R.id.getPwd) {
        }
    }

    /**
     * 验证码登录
     */
    private void usermobileAction() {
        // Sends the untrimmed number and code. On 200 it stores info[0] under "userLoginInfo",
        // opens main home and finishes this screen; any other code only shows msg.
        HttpUtil.usermobile(CodeLoginActivity.this,
                zhanghaoTv.getText().toString(),pwdEd.getText().toString(),
                new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code){
                    // Only the first element of info is kept; this step needs info to have at
                    // least one element on a 200.
                    SpUtil.getInstance(CodeLoginActivity.this) //userLoginInfo
                            .setStringValue("userLoginInfo",info[0]);

                    ARouter.getInstance().build("/main/mainhome").navigation();
                    finish();
                }else{
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 验证码注册
     */
    private void RetriPhoneAction() {
        // On 200 the untrimmed number is stored again under "mobile" and InputInformationActivity
        // opens. This screen is not finished, so it stays on the back stack.
        HttpUtil.Coderegister(zhanghaoTv.getText().toString(),
                pwdEd.getText().toString(),
                CodeLoginActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code){
                    showToast(msg);
                    SpUtil.getInstance(CodeLoginActivity.this)
                            .setStringValue("mobile",zhanghaoTv.getText().toString());
                    startActivity(new Intent(CodeLoginActivity.this,InputInformationActivity.class));
                }else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCodeAction() {
        // A 200 and any code other than 7 both show msg; code 7 shows nothing and sets code7.
        HttpUtil.getCode(zhanghaoTv.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200){
                    showToast(msg);
                }else if (code == 7){
                    code7 = true;
                }else {
                    showToast(msg);
                }
            }
        });
    }


    /**
     * 移除倒计时的Handler消息
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so no countdown message outlives the activity.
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
        // zhanghaoIsOK requires more than 10 account characters and codeIsOK more than 3 code
        // characters. Both count untrimmed length. For example, an 11-character account with a
        // 4-character code enables login.
        boolean zhanghaoIsOK = false;
        boolean codeIsOK = false;
        if (zhanghaoTv.length() > 10){
            zhanghaoIsOK = true;
        }
        if (pwdEd.length() > 3){
            codeIsOK = true;
        }
        // The background reflects zhanghaoIsOK only. getCodeTv stays clickable either way, and its
        // click handler rechecks the length.
        if (zhanghaoIsOK){
            getCodeTv.setBackground(getResources().getDrawable(R.drawable.login_code_tv_okbg));
        }else{
            getCodeTv.setBackground(getDrawable(R.drawable.login_code_tvbg));
        }
        // Both checks must pass. For example, an 11-character account with a 3-character code
        // leaves login disabled.
        if (!zhanghaoIsOK || !codeIsOK){
            loginTvLogin.setEnabled(false);
        }else{
            loginTvLogin.setEnabled(true);
        }
    }
}
