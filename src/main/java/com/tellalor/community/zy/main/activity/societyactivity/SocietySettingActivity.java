/*
 * Lets the user type announcement text and hands it back to the screen that opened this one. main
 * binds the views, sets the title and shows the right-hand "发布" button. A tap on that button
 * checks the field and, when it has text, returns the text under the key "seeting" with RESULT_OK
 * before finishing. The back button finishes without setting a result.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.main.R;

/**
 * 设置公告
 */

public class SocietySettingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.editView)
    EditText editView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_society_setting;
    }

    @Override
    protected void main() {
        super.main();
        // Binding has to happen before tvRight is used on the next lines, since the bound fields
        // are null until then.
        ButterKnife.bind(this);
        setTitle("设置公告");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");

    }


    @OnClick({R.id.btn_back, R.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        }
        if (id == R.id.tv_right) {
            // TextUtils.isEmpty does not trim, so text made only of spaces, such as " ", passes
            // this check and is published.
            if (editView.length() > 0 && !TextUtils.isEmpty(editView.getText().toString())) {

                fabuOk();

            } else {
                showToast("输入内容不能为空！");
            }
        }
    }

    private void fabuOk() {
        Intent intent = new Intent();
        // The caller has to read this exact key, spelled "seeting", to get the text.
        intent.putExtra("seeting", editView.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

}
