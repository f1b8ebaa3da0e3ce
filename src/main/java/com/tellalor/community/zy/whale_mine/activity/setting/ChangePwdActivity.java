/*
 * Password-change screen: the user fills three fields, and the next view is enabled only while
 * each of them holds at least six characters. On a tap of next, the two new-password fields must
 * match exactly before all three values go to the server through HttpUtil.uppwd. A reply code of
 * 200 shows the message and closes the screen, and any other code only shows the message. The
 * first field, inputPhoneEt, supplies the value that oldpwd() returns.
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
import com.tellalor.community.zy.whale_mine.R;

public class ChangePwdActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.inputPhoneEt)
    EditText inputPhoneEt;
    @BindView(R.id.newpwdET)
    EditText newpwdET;
    @BindView(R.id.againpwdet)
    EditText againpwdet;
    @BindView(R.id.nextTv)
    TextView nextTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must come before the listeners are added below, because the view fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        setTitle("修改密码");

        // One watcher serves all three fields, so an edit to any of them checks all three lengths
        // again.
        inputPhoneEt.addTextChangedListener(this);
        newpwdET.addTextChangedListener(this);
        againpwdet.addTextChangedListener(this);


    }

    @OnClick({R.id.btn_back, R.id.nextTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.nextTv) {
            // The comparison is exact: no trimming and case-sensitive, so "abc123" and "abc123 "
            // count as different.
            if (newpwdET.getText().toString().equals(againpwdet.getText().toString())) {
                //修改密码
                uppwdChange();
            } else {
                showToast("两次输入的密码不一致");
            }
        }
    }

    private void uppwdChange() {

        // The repeated password is sent too, even though it was already checked locally against
        // the new one.
        HttpUtil.uppwd(this, oldpwd(), newpwd(), againpwd(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any code other than 200 leaves the screen open so the user can edit the fields
                // and try again.
                if (200 == code) {
                    showToast(msg);
                    finish();
                } else {
                    showToast(msg);
                }


            }
        });

    }

    /**
     * Reads the first field, inputPhoneEt, which is the value sent as the old password.
     */
    public String oldpwd() {

        return inputPhoneEt.getText().toString();
    }

    public String newpwd() {

        return newpwdET.getText().toString();
    }

    public String againpwd() {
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
        // A length greater than 5 means at least six characters. For example, five characters in
        // any one field keeps next disabled.
        boolean mobleEt = this.inputPhoneEt.length() > 5;
        boolean passWordEt = this.newpwdET.length() > 5;
        boolean aginpasswordET = this.againpwdet.length() > 5;


        // The button state is recomputed from scratch on every edit, so deleting characters can
        // disable it again.
        if (mobleEt && passWordEt && aginpasswordET) {
            this.nextTv.setEnabled(true);
        } else {
            this.nextTv.setEnabled(false);
        }
    }


}
