/*
 * Lets the user change their nickname. main binds the views, sets the title and shows a right-hand
 * "save" text button. Tapping save reads the edit box and rejects empty input, then sends the
 * nickname to the server as a JSON body. On code 200 it writes the new name into the login bean
 * from AppConfig. It then returns RESULT_OK with a "nickname" extra and closes.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

import org.json.JSONObject;

public class SettingNiceNameActivity extends BaseActivity {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.nameEditText)
    EditText nameEditText;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_nice_name;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must happen before tvRight is used on the next lines. Until then the field is
        // still null.
        ButterKnife.bind(this);
        setTitle("修改昵称");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @OnClick({R2.id.btn_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_right) {
            String s = nameEditText.getText().toString();
            // isEmpty only rejects a zero-length string, so a name made only of spaces passes and
            // is sent.
            if (TextUtils.isEmpty(s)) {
                showToast("请输入新名字");
                return;
            }
            upinfoNickName(s);
        }
    }

    /**
     * Despite its name, num holds the nickname typed by the user.
     */
    private void upinfoNickName(String num) {
        // quote() escapes the nickname so it cannot break the JSON body
        HttpUtil.upinfo(this, "{\"user_nicename\":" + JSONObject.quote(num) + "}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // For any code other than 200, only the server's message is shown. The screen
                // stays open so the user can try again.
                if (200 == code) {
                    showToast(msg);
                    AppConfig config = AppConfig.getInstance();
                    config.getUserLoginBean(SettingNiceNameActivity.this).setUser_nicename(num);
                    // The "nickname" extra lets the calling screen show the new name without
                    // asking the server again.
                    setResult(RESULT_OK, new Intent().putExtra("nickname", num));
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }

}
