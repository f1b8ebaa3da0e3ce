/*
 * Shows one lawyer's profile. main finds the views, reads lawId from the intent and sends the
 * request, and the callback fills the image and text fields. The views must be found before the
 * request goes out because the callback writes to them directly.
 */
package com.tellalor.community.zy.main.activity.law;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.LawBean;

/**
 * 律师详情：法律栏目点一位律师进来（lawId），从 /law/lawyerInfo 取资料显示
 */
public class LawyerInfoActivity extends BaseActivity {

    ImageView lawImg;
    TextView lawNameTv;
    TextView lawJobTv;
    TextView lawYearsTv;
    TextView lawExpertiseTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyer_info;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("律师详情");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lawImg = findViewById(R.id.lawImg);
        lawNameTv = findViewById(R.id.lawNameTv);
        lawJobTv = findViewById(R.id.lawJobTv);
        lawYearsTv = findViewById(R.id.lawYearsTv);
        lawExpertiseTv = findViewById(R.id.lawExpertiseTv);
        // A missing extra gives 0, which is still sent as the id.
        lawyerInfoAction(getIntent().getIntExtra("lawId", 0));
    }

    private void lawyerInfoAction(int lawId) {
        HttpUtil.lawyerInfo(this, lawId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Counts as success only with code 200 and at least one element, and the first
                // element holds one LawBean as JSON; every other reply shows the server message.
                if (200 == code && info.length > 0) {
                    LawBean lawBean = JSON.parseObject(info[0], LawBean.class);
                    ImgLoader.display(mContext, lawBean.getImg(), lawImg);
                    // Appending "" turns a null name or occupation into the text "null" instead of
                    // passing null to setText.
                    lawNameTv.setText(lawBean.getName() + "");
                    lawJobTv.setText(lawBean.getOccupation() + "");
                    // years is an int, so a missing value shows as 0 years.
                    lawYearsTv.setText("从业年限：" + lawBean.getYears() + "年");
                    // A null expertise shows as "null" after the label.
                    lawExpertiseTv.setText("专长领域：" + lawBean.getExpertise());
                } else {
                    showToast(msg);
                }
            }
        });
    }
}
