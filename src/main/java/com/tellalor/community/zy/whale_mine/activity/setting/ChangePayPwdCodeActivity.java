/*
 * Resets the payment password using an SMS code: it shows the stored mobile, starts the getCodeTv
 * countdown on open, and submits the code with the new password typed twice. ChangePayPwdActivity
 * sends the code request just before it opens this screen, so main() only starts the countdown.
 * The three EditTexts share this activity as TextWatcher, which enables nextTv once the code and
 * both passwords are long enough. getCodeTv restarts the countdown and requests another code.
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

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.TimerLessNoBg;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class ChangePayPwdCodeActivity extends BaseActivity implements TextWatcher {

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
    @BindView(R2.id.payPhoneTv)
    TextView payPhoneTv;
    @BindView(R2.id.getCodeTv)
    TextView getCodeTv;
    TimerLessNoBg timerLessNoBg;

    /**
     * Read once in main(). It is shown in payPhoneTv and sent with paymentMobile. The resend call
     * reads SpUtil again instead of using this field.
     */
    String modile = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_code_pwd;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this );
        setTitle("修改支付密码");
        modile = SpUtil.getInstance(this).getStringValue("mobile");
        payPhoneTv.setText(modile);
        inputPhoneEt.addTextChangedListener(this );
        newpwdET.addTextChangedListener(this );
        againpwdet.addTextChangedListener(this );

        timerLessNoBg = new TimerLessNoBg(getCodeTv,this,60);
        // The countdown starts as soon as the screen opens, matching the code request made by the
        // previous screen.
        timerLessNoBg.startoK();
    }

    @OnClick({R2.id.btn_back, R2.id.nextTv, R2.id.getCodeTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.nextTv) {
            // The two new passwords must match exactly before anything is sent. A mismatch only
            // shows a toast.
            if (onepwd().equals(twopwd())){
                paymentMobileAction();
            }else{
                showToast("两次输入的密码不一致");
            }
        } else if (id == R.id.getCodeTv) {
            timerLessNoBg.startoK();
            paymentMobileCodeAction();
        }
    }

    private void paymentMobileAction(){
        // Sends the stored mobile, the typed code and both new passwords. On 200 the msg is shown
        // and the screen closes. Otherwise the msg is shown and the entries are kept.
        HttpUtil.paymentMobile(this, modile,codeString(),onepwd(),twopwd(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==200){
                    showToast(msg);
                    finish();
                }else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Reads inputPhoneEt, which on this screen holds the verification code.
     */
    public String codeString(){
        return inputPhoneEt.getText().toString();
    }
    public String onepwd(){
        return newpwdET.getText().toString();
    }
    public String twopwd(){
        return againpwdet.getText().toString();
    }
    private void paymentMobileCodeAction() {
        // The callback is empty, so the result of a resend is ignored and nothing is shown either
        // way.
        HttpUtil.paymentMobileCode(this, SpUtil.getInstance(this).getStringValue("mobile"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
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
        // The code needs 4 or more characters and each password needs 6 or more. For example, code
        // "1234" with two 6-character passwords enables nextTv, while code "123" keeps it
        // disabled.
        boolean oldView = inputPhoneEt.length()>3;
        boolean oneView = newpwdET.length()>5;
        boolean twoView = againpwdet.length()>5;
        if (oldView && oneView && twoView){
            nextTv.setEnabled(true);
        }else {
            nextTv.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer's handler work once the activity is gone. This relies on main() having
        // created timerLessNoBg.
        timerLessNoBg.removeHandlerWhat();
    }
}
