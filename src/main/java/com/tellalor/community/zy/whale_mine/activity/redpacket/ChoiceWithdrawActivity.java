/*
 * Lets the user pick which of two bound accounts to withdraw to and returns the choice to the
 * caller as an activity result. Each onResume asks the server through HttpUtil.is_bangding which
 * account ids are set. It stores the answers in wenxin and zhifubao and updates the status labels.
 * onViewClicked reads those flags: a bound row ends the screen with RESULT_OK and an int extra
 * "titel" of 0 or 1. An unbound row, or tv_right, opens SelectedActivity instead.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.IsBangDingBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class ChoiceWithdrawActivity extends BaseActivity {
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.showstyleTt)
    TextView showstyleTt;//微信是否绑定
    @BindView(R2.id.showcate)
    TextView showcate;

    @BindView(R2.id.wecatRLay)
    RelativeLayout wecatRLay;
    @BindView(R2.id.zhifubaoRLay)
    RelativeLayout zhifubaoRLay;

    @BindView(R2.id.showstyleTt2)
    TextView showstyleTt2;//支付宝是否绑定
    /**
     * Both flags start false, so a click before the first server reply opens SelectedActivity
     * rather than returning an account.
     */
    boolean wenxin = false;
    boolean zhifubao = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_withdraw;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("选择提现账户");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking here rather than in main re-reads the flags each time the screen comes back to
        // the front, such as after returning from SelectedActivity.
        is_bangdingAction();
    }

    @OnClick({R2.id.btn_back, R2.id.tv_right, R2.id.wecatRLay, R2.id.zhifubaoRLay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_right) {
            startActivity(new Intent(ChoiceWithdrawActivity.this, SelectedActivity.class));
        } else if (id == R.id.wecatRLay) {
            if (wenxin) {
                // Example: tapping wecatRLay while wenxin is true sends RESULT_OK with titel = 0,
                // and the zhifubaoRLay branch below sends 1.
                setResult(RESULT_OK, new Intent().putExtra("titel", 0));
                finish();
            } else {
                startActivity(new Intent(ChoiceWithdrawActivity.this, SelectedActivity.class));
            }
        } else if (id == R.id.zhifubaoRLay) {
            if (zhifubao) {
                setResult(RESULT_OK, new Intent().putExtra("titel", 1));
                finish();
            } else {
                startActivity(new Intent(ChoiceWithdrawActivity.this, SelectedActivity.class));
            }
        }
    }

    //判断微信、支付宝是否绑定
    private void is_bangdingAction() {
        HttpUtil.is_bangding(ChoiceWithdrawActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == (code)) {
                    // A payload of two characters or fewer, such as "{}", counts as nothing bound:
                    // both flags are cleared and both labels read unbound.
                    if (info[0].length() > 2) {
                        IsBangDingBean isBangDingBean = JSON.parseObject(info[0], IsBangDingBean.class);
                        // An account counts as bound only when its id string is non-empty, and
                        // TextUtils.isEmpty treats null and "" alike.
                        if (TextUtils.isEmpty(isBangDingBean.getZfb_openid())) {
                            zhifubao = false;
                            showstyleTt2.setText("未绑定");
                        } else {
                            zhifubao = true;
                            showstyleTt2.setText("已绑定");
                        }
                        if (TextUtils.isEmpty(isBangDingBean.getWx_openid())) {
                            showstyleTt.setText("未绑定");
                            // showcate is visible only while the wecatRLay account is bound.
                            showcate.setVisibility(View.GONE);
                            wenxin = false;
                        } else {
                            wenxin = true;
                            showstyleTt.setText("已绑定");
                            showcate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        wenxin = false;
                        zhifubao = false;
                        showstyleTt.setText("未绑定");
                        showcate.setVisibility(View.GONE);
                        showstyleTt2.setText("未绑定");
                    }
                } else {
                    // On a non-200 code the flags and labels keep their earlier values and only
                    // the server message is shown.
                    showToast(msg);
                }
            }


        });
    }


}
