/*
 * Screen reached from RealNameActivity with two exits. Back closes both this screen and the
 * RealNameActivity instance held in RealNameActivity.mActivity. rl_again closes only this one,
 * which leaves the user on RealNameActivity.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class RealResultActivity extends BaseActivity {
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.rl_again)
    RelativeLayout rl_again;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_result;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        //返回
        btnBack.setOnClickListener(view -> {
            // Finishing the earlier screen first means closing this one does not land the user
            // back on it.
            RealNameActivity.mActivity.finish();
            finish();
        });
        //再试一次
        rl_again.setOnClickListener(view -> finish());
    }
}
