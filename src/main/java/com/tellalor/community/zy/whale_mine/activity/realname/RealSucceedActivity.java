/*
 * Displays the name and idNum strings passed in the starting Intent and offers two exits, btnBack
 * and rl_finish. Both close this screen together with the RealNameActivity instance held in
 * RealNameActivity.mActivity, so neither returns the user to RealNameActivity.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class RealSucceedActivity extends BaseActivity {
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.name)
    TextView name;//姓名
    @BindView(R2.id.idNum)
    TextView idNum;//身份证号码
    @BindView(R2.id.rl_finish)
    RelativeLayout rl_finish;//完成

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_succeed;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        Intent getIn = getIntent();
        // The keys "name" and "idNum" must match the ones the starting screen puts into the
        // Intent, or the fields get no text from it.
        name.setText(getIn.getStringExtra("name"));
        idNum.setText(getIn.getStringExtra("idNum"));
        //返回
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RealNameActivity.mActivity.finish();
                finish();
            }
        });
        //完成
        rl_finish.setOnClickListener(view -> {
            // Same effect as the back button: both screens close, so this row and btnBack are
            // interchangeable.
            RealNameActivity.mActivity.finish();
            finish();
        });
    }

}
