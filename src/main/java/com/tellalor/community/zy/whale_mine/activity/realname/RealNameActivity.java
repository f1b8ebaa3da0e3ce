/*
 * First screen of real-name checking: it checks the entered name and ID number, then opens
 * FaceActivity with both trimmed values and the "from" origin. It stores itself in the static
 * mActivity so FaceActivity can close it once verification succeeds. It stays open underneath
 * while FaceActivity runs.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.utils.StringUtils;

@Route(path = "/mine/real_name")
public class RealNameActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idNum)
    EditText et_idNum;
    @BindView(R.id.rl_next)
    RelativeLayout rl_next;
    /**
     * Filled from the intent extra of the same key by ARouter injection, then passed unchanged to
     * FaceActivity, which uses it to choose the screen after success.
     */
    @Autowired(name = "from")
    String from;

    public static Activity mActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        titleView.setText("实名认证");
        mActivity = this;
        rl_next.setOnClickListener(v -> {
            //判断姓名
            if (StringUtils.isSpace(et_name.getText().toString())) {
                Toast.makeText(this, "请输入真实姓名!", Toast.LENGTH_SHORT).show();
                return;
            }
            //判断身份证号
            if (StringUtils.isSpacenum(et_idNum.getText().toString())) {
                Toast.makeText(this, "请输入正确的身份证号!", Toast.LENGTH_SHORT).show();
                return;
            }
            //跳转至人脸识别页面
            Intent intent = new Intent(this,FaceActivity.class);
            intent.putExtra("name",et_name.getText().toString().trim());
            intent.putExtra("idNum",et_idNum.getText().toString().trim());
            intent.putExtra("from",from);
            startActivity(intent);
        });
    }

}
