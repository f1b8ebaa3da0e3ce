/*
 * Lets the user type a new password twice and submit it, in one of two modes chosen by the
 * whereNum intent extra. Mode 0 sets a password for the account stored in preferences. Any other
 * value completes a password reset using the mobile and code extras. Both edit fields share one
 * text watcher, which enables the next button once each field holds at least six characters, and
 * one checkbox, which toggles plain-text display on both. The next button checks that the entries
 * match and then sends the mode's HTTP request. A 200 response navigates onward and closes this
 * screen; any other code only shows the server message.
 */
package com.tellalor.community.zy.whale_login;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;

public class SettingNewPwdActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TextWatcher {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.zhanghaoTv)
    EditText zhanghaoTv;
    @BindView(R.id.showTv)
    CheckBox showTv;
    @BindView(R.id.clearTv)
    ImageView clearTv;
    @BindView(R.id.pwdEd)
    EditText pwdEd;
    @BindView(R.id.nextTvLogin)
    TextView nextTvLogin;
    /**
     * 0, the default when the extra is absent, selects set-password mode; any other value selects
     * retrieve mode.
     */
    int whereNum=0;
    String mobile ="";
    String code ="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new_pwd;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must come before the listener registrations below, since the bound fields are
        // null until this call.
        ButterKnife.bind(this);
        whereNum = getIntent().getIntExtra("whereNum",0);
        if(whereNum==0){
            setTitle("设置密码");
        }else{
            setTitle("找回密码");
            // getStringExtra returns null when an extra is missing, so in that case these replace
            // the empty-string defaults with null.
            mobile = getIntent().getStringExtra("mobile");
            code = getIntent().getStringExtra("code");
        }
        showTv.setOnCheckedChangeListener(this);
        zhanghaoTv.addTextChangedListener(this);
        pwdEd.addTextChangedListener(this);
    }


    @OnClick({R.id.btn_back, R.id.clearTv, R.id.nextTvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.clearTv:
                zhanghaoTv.setText("");
                break;
            case R.id.nextTvLogin:
                // Compares the two entries exactly. A mismatch shows a toast and sends no request.
                if(zhanghaoTv.getText().toString().equals(pwdEd.getText().toString())){
                    if(whereNum==0){
                        pwdAction();
                    }else{
                        userFindPassAction();
                    }
                }else{
                    showToast("两次输入密码不一样！");
                }

                break;
        }
    }
    private void userFindPassAction(){
        // Passes the code field read from the intent. Inside onSuccess, the parameter named code
        // is the response status and shadows that field.
        HttpUtil.userFindPass(mobile, zhanghaoTv.getText().toString(), pwdEd.getText().toString(), code, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    showToast(msg);
                    ARouter.getInstance().build("/login/pwdlogin").navigation();
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }
    private void pwdAction(){
        // The account is read from the stored "mobile" value, not from this screen.
        HttpUtil.pwd(SpUtil.getInstance(this).getStringValue("mobile"), zhanghaoTv.getText().toString(), pwdEd.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    showToast(msg);
                    ARouter.getInstance().build("/main/mainhome").navigation();
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Both fields switch together, so the checkbox state applies to the first entry and
            // the confirmation alike.
            zhanghaoTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            zhanghaoTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean flag1 = false;
        boolean flag2 = false;
        // length() > 5 means at least six characters. With 6 and 5 characters the button stays
        // disabled; with 6 and 6 it is enabled. This runs after edits to either field, since both
        // register this watcher.
        if (zhanghaoTv.length() > 5) {
            flag1 = true;
        }
        if (pwdEd.length() > 5) {
            flag2 = true;
        }
        if (flag1 && flag2) {
            nextTvLogin.setEnabled(true);
        } else {
            nextTvLogin.setEnabled(false);
        }
    }
}
