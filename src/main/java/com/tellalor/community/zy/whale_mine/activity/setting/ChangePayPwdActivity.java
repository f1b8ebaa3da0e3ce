/*
 * Changes the payment password using the old password and the new one typed twice, or switches to
 * an SMS-code reset. All three EditTexts share this activity as their TextWatcher, and
 * afterTextChanged enables nextTv only while each holds at least 6 characters. Clicking nextTv
 * compares the two new entries and calls HttpUtil.uppayment only if they match. Clicking missTv
 * requests a payment code for the stored mobile and opens ChangePayPwdCodeActivity.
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
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class ChangePayPwdActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.inputPhoneEt)
    EditText inputPhoneEt;
    @BindView(R2.id.newpwdET)
    EditText newpwdET;
    @BindView(R2.id.againpwdet)
    EditText againpwdet;
    @BindView(R2.id.nextTv)
    TextView nextTv;
    @BindView(R2.id.missTv)
    TextView missTv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_pwd;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this );
        setTitle("修改支付密码");
        // nextTv is never disabled here, so its state before the first edit comes from the layout.
        inputPhoneEt.addTextChangedListener(this );
        newpwdET.addTextChangedListener(this );
        againpwdet.addTextChangedListener(this );
    }

    @OnClick({R2.id.btn_back, R2.id.nextTv, R2.id.missTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.nextTv) {
            // equals is exact. For example, "123456" and "123456 " count as different and show the
            // mismatch toast.
            if (onepwd().equals(twopwd())){
                uppaymentAction();
            }else{
                showToast("两次输入的密码不一致");
            }
        } else if (id == R.id.missTv) {
            // The code request and the new screen both start at once, without waiting. If the
            // reply is 200, finish() closes this screen behind the code screen. Any other reply
            // leaves it open with no message.
            paymentMobileCodeAction();
            startActivity(new Intent(ChangePayPwdActivity.this,ChangePayPwdCodeActivity.class));
        }
    }
    private void paymentMobileCodeAction() {
        HttpUtil.paymentMobileCode(this, SpUtil.getInstance(this).getStringValue("mobile"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    finish();
                }
            }
        });
    }
    private void uppaymentAction() {
        // The old, new and confirm values are read from the fields at send time. On 200 the msg is
        // shown and the screen closes. Otherwise the msg is shown and the screen stays open for
        // another try.
        HttpUtil.uppayment(this,oldpwd(),onepwd(),twopwd(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    finish();
                }else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Reads inputPhoneEt, which this screen uses for the old password.
     */
    public String oldpwd(){
        return inputPhoneEt.getText().toString();
    }
    public String onepwd(){
        return newpwdET.getText().toString();
    }
    public String twopwd(){
        return againpwdet.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each check needs 6 or more characters. For example, old 8, new 6 and confirm 5 leaves
        // nextTv disabled until the confirm field reaches 6.
        boolean oldView = inputPhoneEt.length()>5;
        boolean oneView = newpwdET.length()>5;
        boolean twoView = againpwdet.length()>5;
        if (oldView && oneView && twoView){
            nextTv.setEnabled(true);
        }else {
            nextTv.setEnabled(false);
        }
    }
}
