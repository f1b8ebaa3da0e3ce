/*
 * Shows the user's red packet balance and links to its detail list and to withdrawal. Every
 * onResume fetches the balance with HttpUtil.redenvelopes. fastjson parses it into radBean, and
 * setMessage writes it into radNumTv. Clicks go through onViewClicked, which picks a destination
 * by view id. The ARouter path lets other modules open this screen without a class reference.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.bean.RadBean;

@Route(path = "/mine/myradpacket")
public class MyRedPacketActivity extends BaseActivity {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.radNumTv)
    TextView radNumTv;
    @BindView(R2.id.tixianTv)
    TextView tixianTv;
    @BindView(R2.id.m22)
    RelativeLayout m22;
    RadBean radBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_red_packet;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("我的红包");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance each time the screen returns to the front, for example after
        // WithdrawDepositActivity closes, not just once in main.
        redenvelopesAction();
    }

    private void redenvelopesAction() {
        HttpUtil.redenvelopes(MyRedPacketActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == (code)) {
                    // radBean is replaced only on a 200 reply. Otherwise the previous value and
                    // text stay and the message is toasted.
                    radBean = JSON.parseObject(info[0], RadBean.class);
                    setMessage();
                } else {
                    showToast(msg);
                }
            }


        });
    }

    private void setMessage() {
        // Concatenation turns getBalance's value into a String before it reaches setText.
        radNumTv.setText(radBean.getBalance() + "");
    }

    @OnClick({R2.id.btn_back, R2.id.m22, R2.id.tixianTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.m22) {//明细
            startActivity(new Intent(MyRedPacketActivity.this, RadDetailActivity.class));
        } else if (id == R.id.tixianTv) {//提现
            startActivity(new Intent(MyRedPacketActivity.this, WithdrawDepositActivity.class));
        }
    }
}
