/*
 * Edits the signature: the save button sends non-empty text through HttpUtil.upinfo as the
 * signature field and, only on a 200 reply, returns that text to the caller under "sgin" with
 * RESULT_OK and closes. The back button closes without a result, so the caller's row stays
 * unchanged.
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

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

import org.json.JSONObject;

public class SettingSignActivity extends BaseActivity {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.sigEditText)
    EditText sigEditText;
    @BindView(R2.id.numTv)
    TextView numTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_sign;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("设置个性签名");
        tvRight.setVisibility(View.VISIBLE);
        // The right title text serves as the save button on this screen.
        tvRight.setText("保存");

    }

    @OnClick({R2.id.btn_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // length() counts characters, so text made only of spaces still passes and is sent.
            if (sigEditText.length()>0){
                upinfoAddress(sigEditText.getText().toString());
            }else {
                showToast("输入不能为空！");
            }
        }
    }

    /**
     * JSONObject.quote adds the surrounding quotes and escapes, e.g. input a"b is sent as
     * {"signature":"a\"b"}.
     */
    private void upinfoAddress(String adresssx) {
        // free text is quoted so that quotes or line breaks cannot break the JSON
        HttpUtil.upinfo(SettingSignActivity.this, "{\"signature\":" + JSONObject.quote(adresssx) + "}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // The sent text, not a server echo, is what EditdataActivity shows in its
                    // SINGON_LAY branch.
                    setResult(RESULT_OK,new Intent().putExtra("sgin",adresssx));
                    finish();
                } else {
                    // On failure the screen stays open with the text intact, so saving can be
                    // tried again.
                    showToast(msg);
                }
            }
        });
    }
}
