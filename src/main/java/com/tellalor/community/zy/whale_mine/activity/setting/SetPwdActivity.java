/*
 * Lets the user type an account password twice and submits it once both entries match. On success,
 * it stores an integer flag marking that a password now exists. The text watcher keeps the next
 * button enabled only while both fields hold at least six characters. The click handler compares
 * the entries, and setpwdAction sends the request and finishes on a 200 code.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class SetPwdActivity extends BaseActivity  implements TextWatcher {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.inputPhoneEt)
    EditText inputPhoneEt;
    @BindView(R2.id.againpwdet)
    EditText againpwdet;
    @BindView(R2.id.nextTv)
    TextView nextTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void main() {
        super.main();
        // Binding has to run before the listeners are added, because inputPhoneEt and againpwdet
        // are null until then.
        ButterKnife.bind(this);
        setTitle("设置密码");
        // The same watcher serves both fields, so a change in either re-evaluates the button
        // against both lengths.
        inputPhoneEt.addTextChangedListener(this);
        againpwdet.addTextChangedListener(this);
    }

    @OnClick({R2.id.btn_back, R2.id.nextTv})
    public void onViewClicked(View view) {
         int id = view.getId();
         if (id == R.id.btn_back) {
                finish();
         } else if (id == R.id.nextTv) {
                 // For example "abcdef" and "abcdeg" differ in the last character, so the toast
                 // appears and no request is sent.
                 if ( getpwdOne().equals(getpwdTwo())){
                     setpwdAction();
                 }else {
                     showToast("两次输入的密码不一致");
                 }
        }
    }

    /**
     * 设置密码
     */
    private void setpwdAction() {
        HttpUtil.setpwd( this,getpwdOne(),getpwdTwo(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code){
                    // Stores the integer 1. SettingActivity treats any non-zero value as a
                    // password being present and offers ChangePwdActivity next time.
                    AppConfig.getInstance().setis_user_pass(SetPwdActivity.this, 1);
                    showToast(msg);
                    finish();
                }else {
                    // On a non-200 code the screen stays open with the server's message.
                    showToast(msg);
                }
            }
        });
    }



    private String getpwdOne(){
        String str = inputPhoneEt.getText().toString();
        return  str;
    }
    private String getpwdTwo(){
        String str = againpwdet.getText().toString();
        return  str;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both lengths must exceed five. Six and seven characters enable the button; six and five
        // disable it again.
        boolean onOK = inputPhoneEt.length() > 5;
        boolean two = againpwdet.length() > 5;

        if (onOK && two) {
            nextTv.setEnabled(true);
        } else {
            nextTv.setEnabled(false);
        }
    }
}
