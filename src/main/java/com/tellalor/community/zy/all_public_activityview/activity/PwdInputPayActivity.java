/*
 * Collects a payment password typed on a custom keyboard into a password widget. Key presses
 * arrive through click and are appended to pwdEdit, which reports a complete entry through
 * passwordFullListener. confirm then shows the first six characters masked, and cancel forgets the
 * entry and removes the last digit. Both the close button and Back finish with the bottomview
 * animations.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.view.CustomKeyboard;
import com.tellalor.community.zy.common.view.CustomPwdWidget;
import com.tellalor.community.zy.common.xutils.logXutis;

@Route(path = "/allpublic/pwdinputpay")
public class PwdInputPayActivity extends BaseActivity implements CustomPwdWidget.PasswordFullListener, CustomKeyboard.CustomerKeyboardClickListener, TextWatcher {


    @BindView(R2.id.pwdEdit)
    CustomPwdWidget pwdEdit;
    @BindView(R2.id.keyboard)
    CustomKeyboard keyboard;
    @BindView(R2.id.moneyTv)
    TextView moneyTv;
    @BindView(R2.id.titelTvs)
    TextView titelTvs;
    @BindView(R2.id.closeImg)
    ImageView closeImg;
    private String mNumber;
    String numStr="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_input_pay;

    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        // All three listeners must be set here, after binding, because the views are null before
        // ButterKnife.bind.
        pwdEdit.setPasswordFullListener(this);
        keyboard.setOnCustomerKeyboardClickListener(this);
        pwdEdit.addTextChangedListener(this);

    }

    @Override
    public void passwordFullListener(String number) {
        logXutis.e("passwordFullListener");
        // Kept until confirm or cancel; cancel resets it to null, so a later confirm does nothing
        // until the widget reports full again.
        mNumber = number;
    }

    @Override
    public void click(String number) {
        logXutis.e("click");
        pwdEdit.addPassword(number);
    }

    @Override
    public void confirm() {

        if (!TextUtils.isEmpty(mNumber)) {
            mNumber=mNumber.substring(0,6);
            // replaceAll with the regex "." turns each character into an asterisk, so "123456" is
            // shown as "******".
            Toast.makeText(getApplicationContext(), mNumber.replaceAll(".", "*"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void cancel() {
        mNumber = null;
        pwdEdit.deleteLastPassword();
    }

    @OnClick(R2.id.closeImg)
    public void onViewClicked() {

        finish();
        overridePendingTransition(R.anim.bottomview_anim_enter,R.anim.bottomview_anim_exit);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // A length above 5 means at least six characters, so substring(0,6) is in range and numStr
        // keeps the first six.
        if (pwdEdit.length()>5){
            showToast("密码大于5拉");
            numStr=  pwdEdit.getText().toString().substring(0,6);
            logXutis.e("密码大于5拉");


        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after finishing so the closing uses the same animations as the close button.
        overridePendingTransition(R.anim.bottomview_anim_enter,R.anim.bottomview_anim_exit);

    }
}
