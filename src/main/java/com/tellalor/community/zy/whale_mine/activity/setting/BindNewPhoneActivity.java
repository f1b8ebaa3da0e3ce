/*
 * Takes a phone number and an SMS code and sends them to the server through one of two request
 * flows, chosen by showLoginW. main sets showLoginW from userLoginByThird: a value above 0 selects
 * getCode then bangdingmobile, and 0 or less selects bindmobile then bindinputCode then upmobile.
 * Tapping getCodeTv checks the number, starts timerLess and sends the first request; editing
 * either field sends the second request once both are long enough. Success at the end of either
 * flow navigates to /main/mainhome and closes the screen, while leaving by back in the false flow
 * clears all SpUtil data.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.AllXutils;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.TimerLessNoBg;
import com.tellalor.community.zy.whale_mine.R;

@Route(path = "/mine/bingnewphone")
public class BindNewPhoneActivity extends BaseActivity implements TextWatcher {

    /**
     * Filled from the launch intent before main reads it; a value above 0 makes showLoginW false.
     */
    int userLoginByThird;

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.inputPhoneEt)
    EditText inputPhoneEt;
    @BindView(R.id.inputCodeEt)
    EditText inputCodeEt;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;

    TimerLessNoBg timerLess;

    /**
     * Chooses the flow: false means getCode and bangdingmobile plus wiping SpUtil on exit, true
     * means bindmobile, bindinputCode and upmobile.
     */
    boolean showLoginW = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void main() {
        super.main();

        ButterKnife.bind(this);
        setTitle("绑定手机号");
        timerLess = new TimerLessNoBg(getCodeTv, this, 60);
        inputPhoneEt.addTextChangedListener(this);
        inputCodeEt.addTextChangedListener(this);


        // Example: userLoginByThird left at the int default 0 gives showLoginW true.
        if (userLoginByThird > 0) {
            showLoginW = false;
        } else {
            showLoginW = true;
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears local SpUtil data only in the showLoginW false flow, matching the back button's
        // handling below.
        if (showLoginW == false) {
            SpUtil.getInstance(this).clear();
        }

        finish();
    }

    @OnClick({R.id.btn_back, R.id.getCodeTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {


            //返回时清除本地保存的数据
            if (showLoginW == false) {
                SpUtil.getInstance(this).clear();
            }

            finish();


        } else if (id == R.id.getCodeTv) {


            // An invalid number does nothing here: no toast, the timer stays idle and no request
            // is sent.
            if (AllXutils.validatePhoneNumber(getMobile()) == true) {

                // The timer starts before the request is sent, so it runs even when the server
                // rejects the number.
                timerLess.startoK();

                if (showLoginW == false) {
                    getCodeAction();
                } else {
                    bingMobileAction();
                }


            }

        }
    }


    //获取短信验证码
    private void getCodeAction() {
        HttpUtil.getCode(getMobile(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {

                    showToast(msg);

                } else if (code == 7) {

                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }


    private void bingMobileAction() {
        HttpUtil.bindmobile(this, getMobile(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }


    @Override
    public void afterTextChanged(Editable s) {
        boolean enable = false;


        //手机号与验证码都输入完整后才提交
        if (inputPhoneEt.length() > 10 && inputCodeEt.length() > 5) {
            enable = true;
        } else {
            enable = false;
        }

        if (enable == true) {

            if (showLoginW == false) {
                bangdingmobileAction();
            } else {
                bingInputCodeAction();
            }


        }
    }

    private void bangdingmobileAction() {

        HttpUtil.bangdingmobile(this, getMobile(), getCode(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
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


    private void bingInputCodeAction() {
        HttpUtil.bindinputCode(this, getMobile(), getCode(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // upmobile is sent only after bindinputCode succeeds, and its own success is
                    // what navigates home.
                    upmobileAction();

                } else {
                    showToast(msg);
                }
            }
        });
    }

    //更新用户绑定手机号码
    private void upmobileAction() {
        HttpUtil.upmobile(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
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


    /**
     * Also saves the number under "mobile" in SpUtil on each call, so every click or submit
     * refreshes the saved value; upmobile is sent without a number argument.
     */
    private String getMobile() {
        String mobile = inputPhoneEt.getText().toString();
        SpUtil.getInstance(this).setStringValue("mobile", mobile);


        return mobile;
    }

    private String getCode() {
        String code = inputCodeEt.getText().toString();
        return code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerLess.removeHandlerWhat();
    }
}
