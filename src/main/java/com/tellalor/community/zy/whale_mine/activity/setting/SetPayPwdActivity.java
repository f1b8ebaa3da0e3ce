/*
 * Lets the user type a payment password twice and submits it once both entries match. On success,
 * it records locally that a payment password exists. The text watcher keeps the next button
 * enabled only while both fields hold six or more characters. The click handler checks that the
 * two entries are equal, and setpaymentAction sends the request and closes the screen on success.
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

public class SetPayPwdActivity extends BaseActivity  implements TextWatcher {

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
        return R.layout.activity_pay_set_pwd;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must come before the listener calls below, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        setTitle("设置支付密码");
        // The activity is the single watcher on both fields, so an edit in either field rechecks
        // the lengths of both.
        inputPhoneEt.addTextChangedListener(this);
        againpwdet.addTextChangedListener(this);
    }

    @OnClick({R2.id.btn_back, R2.id.nextTv})
    public void onViewClicked(View view) {
         int id = view.getId();
         if (id == R.id.btn_back) {
                finish();
         } else if (id == R.id.nextTv) {
                 // Compares the exact strings; for example "123456" against "123457" shows the
                 // mismatch toast and sends no request.
                 if ( getOne().equals(getTwo())){
                    setpaymentAction();
                 }else {
                     showToast("两次输入的密码不一致");
                 }
        }
    }

    /**
     * 设置支付密码
     */
    private void setpaymentAction() {
        HttpUtil.setpayment( this,getOne(),getTwo(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code){
                    // SettingActivity reads this stored "1" in onResume to switch its row to
                    // changing the payment password.
                    AppConfig.getInstance().setTis_payment_pass(SetPayPwdActivity.this, "1");
                    showToast(msg);
                    finish();
                }else {
                    showToast(msg);
                }
            }
        });
    }



    public String getOne(){
        String str = inputPhoneEt.getText().toString();
        return  str;
    }
    public String getTwo(){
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
        // length() > 5 means at least six characters. With five and eight characters the button
        // stays disabled; with six and six it is enabled.
        boolean onOK = inputPhoneEt.length() > 5;
        boolean two = againpwdet.length() > 5;

        if (onOK && two) {
            nextTv.setEnabled(true);
        } else {
            nextTv.setEnabled(false);
        }
    }
}
