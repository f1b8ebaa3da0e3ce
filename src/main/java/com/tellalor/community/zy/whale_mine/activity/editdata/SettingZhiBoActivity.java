/*
 * Lets the user type a live-streaming resume text and send it to the server under the key
 * "live_resume". When the server replies with code 200, the same text goes back to the caller as
 * the "zhibo" extra with RESULT_OK and the screen closes. main() binds the views and shows the
 * right-hand save button. A tap on that button checks that the field is not empty before
 * upinfoAddress sends the request.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class SettingZhiBoActivity extends BaseActivity {


    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.sigEditText)
    EditText sigEditText;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.numTv)
    TextView numTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_zhibo;
    }

    @Override
    protected void main() {
        super.main();
        // Binding has to happen before tvRight is used on the next lines, because until then the
        // bound fields are still null.
        ButterKnife.bind(this);
        setTitle("设置直播历程");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @OnClick({R2.id.btn_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        // library module ids are not constants, so no switch here
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // length() counts characters, so even a single space passes this check. Only a
            // completely empty field is refused, with a toast and no request.
            if (sigEditText.length() > 0) {
                String textget = sigEditText.getText().toString();
                upinfoAddress(textget);
            } else {
                showToast("输入不能为空！");
            }
        }
    }

    private void upinfoAddress(String adresssx) {
        JSONObject params = new JSONObject();
        params.put("live_resume", adresssx);
        // Only onSuccess is handled. On any code other than 200 the screen stays open with the
        // text intact, so the user can edit it and save again.
        HttpUtil.upinfo(this, params.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // The caller gets back the text that was sent, not a value read from the
                    // server reply.
                    setResult(RESULT_OK, new Intent().putExtra("zhibo",adresssx));
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }
}
