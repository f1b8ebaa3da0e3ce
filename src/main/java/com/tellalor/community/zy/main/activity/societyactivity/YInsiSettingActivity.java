/*
 * Edits one family's privacy switches: whether the phone number, "wecat" and QQ are shown. Each
 * time a check box changes, one upfamily request is sent for familyId with a one-field JSON body.
 * A 200 reply stores the new state in SpUtil, and a 400 reply unchecks the box. onResume reads the
 * stored states back into the boxes. The listeners are detached during that restore so that it
 * sends nothing to the server.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.R;

public class YInsiSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.phoneCb)
    CheckBox phoneCb;
    @BindView(R.id.wecatCb)
    CheckBox wecatCb;
    @BindView(R.id.qqCb)
    CheckBox qqCb;

    /**
     * Taken from the "familyId" intent extra and sent as a decimal string, so 12 is sent as "12".
     * The value is 0 when the extra is absent.
     */
    int familyId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi_setting;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("隐私设置");
        familyId = getIntent().getIntExtra("familyId", 0);
        // The listeners are attached before onResume restores the states. onResume detaches them
        // while restoring, so a restored value sends no request.
        wecatCb.setOnCheckedChangeListener(this);
        phoneCb.setOnCheckedChangeListener(this);
        qqCb.setOnCheckedChangeListener(this);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * The isChecked flag is passed along so the callback can store it once the server confirms the
     * change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Checked means shown (as the detail page caches it): checked sends "1", unchecked "0".
        if (id == R.id.phoneCb) {
            if (!isChecked) {
                upfamilyMobileAction("0", isChecked);
            } else {
                upfamilyMobileAction("1", isChecked);
            }
        } else if (id == R.id.wecatCb) {
            if (!isChecked) {
                upfamilyWeCatAction("0", isChecked);
            } else {
                upfamilyWeCatAction("1", isChecked);
            }
        } else if (id == R.id.qqCb) {
            if (!isChecked) {
                upfamilyQQAction("0", isChecked);
            } else {
                upfamilyQQAction("1", isChecked);
            }
        }


    }

    /**
     * The body is built by string concatenation, so is_qq must not contain quotes. Only "0" and
     * "1" are passed in, which gives {"is_qq":"1"}, for example.
     */
    public void upfamilyQQAction(String is_qq, final boolean qqcb) {
        HttpUtil.upfamily(this, familyId + "", "{\"is_qq\":\"" + is_qq + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // The state is stored only on success, so the next onResume shows the state
                    // the server accepted.
                    SpUtil.getInstance(YInsiSettingActivity.this).setBooleanValue("qqcb", qqcb);

                } else if (400 == code) {
                    showToast(msg);
                    // Unchecking here fires onCheckedChanged again, which sends "0" if the box was
                    // checked.
                    qqCb.setChecked(false);
                } else {
                    // On any other code the box keeps the user's change, but the stored value
                    // stays old. The next onResume puts the box back to the stored value.
                    showToast(msg);
                }
            }

        });


    }

    /**
     * Same flow as the QQ method, using the "is_wx" field and the "wecatcb" preference key.
     */
    public void upfamilyWeCatAction(String is_wx, final boolean wecatcb) {
        HttpUtil.upfamily(this, familyId + "", "{\"is_wx\":\"" + is_wx + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    SpUtil.getInstance(YInsiSettingActivity.this).setBooleanValue("wecatcb", wecatcb);
                } else if (400 == code) {
                    showToast(msg);
                    wecatCb.setChecked(false);
                } else {
                    showToast(msg);
                }
            }

        });


    }

    /**
     * Same flow again, using "is_mobile" and "phonecb". On success it stores the value before the
     * toast instead of after, which has no effect on the result.
     */
    public void upfamilyMobileAction(String is_mobile, final boolean phonecb) {
        HttpUtil.upfamily(this, familyId + "", "{\"is_mobile\":\"" + is_mobile + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    SpUtil.getInstance(YInsiSettingActivity.this).setBooleanValue("phonecb", phonecb);
                    showToast(msg);
                } else if (400 == code) {
                    showToast(msg);
                    phoneCb.setChecked(false);
                } else {
                    showToast(msg);
                }
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including after returning from another screen. The listeners
        // are detached meanwhile, so restoring triggers no request.
        phoneCb.setOnCheckedChangeListener(null);
        wecatCb.setOnCheckedChangeListener(null);
        qqCb.setOnCheckedChangeListener(null);
        // Each box reads its own key, which is the same key its request callback writes on a 200
        // reply.
        phoneCb.setChecked(SpUtil.getInstance(this).getBooleanTrueValue("phonecb"));
        wecatCb.setChecked(SpUtil.getInstance(this).getBooleanTrueValue("wecatcb"));
        qqCb.setChecked(SpUtil.getInstance(this).getBooleanTrueValue("qqcb"));
        phoneCb.setOnCheckedChangeListener(this);
        wecatCb.setOnCheckedChangeListener(this);
        qqCb.setOnCheckedChangeListener(this);
    }
}
