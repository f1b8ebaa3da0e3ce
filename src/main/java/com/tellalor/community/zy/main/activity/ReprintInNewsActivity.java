/*
 * Collects a title, a link and a source for reprinting a news item, asks for confirmation in a
 * dialog, and then sends the three values to the server. main binds the views. The publish tap
 * checks the fields and opens the dialog. Only the dialog's second item calls chainAction, which
 * reads the fields again, so the text present at confirmation time is what gets sent.
 */
package com.tellalor.community.zy.main.activity;

import android.text.TextUtils;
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
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.main.R;

public class ReprintInNewsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.fabuTv)
    TextView fabuTv;
    @BindView(R.id.titleEdt)
    EditText titleEdt;
    @BindView(R.id.lianEdt)
    EditText lianEdt;
    @BindView(R.id.zhuanzaiChuEdt)
    EditText zhuanzaiChuEdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reprint_in_news;
    }

    @Override
    protected void main() {
        super.main();

        // Binding fills the annotated fields and connects both click targets; the getters below
        // read these fields, so they are null until this runs.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_back, R.id.fabuTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.fabuTv) {
            // Checks run title, link, source in that order and return at the first empty one, so
            // one tap shows at most one toast; TextUtils.isEmpty passes a value of only spaces, so
            // "  " counts as filled.
            if (TextUtils.isEmpty(getNewTitle())) {
                showToast("标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(getNewLink())) {
                showToast("链接不能为空");
                return;
            }
            if (TextUtils.isEmpty(getNewWhere())) {
                showToast("转载处不能为空");
                return;
            }
            DialogUitl dialogUitl = new DialogUitl();
            // Only position 1 sends the request; position 0, or any other position, does nothing
            // here and leaves the form as it is.
            dialogUitl.ReprintNewsDialog(ReprintInNewsActivity.this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0:
                            break;
                        case 1:
                            chainAction();
                            break;
                    }

                }
            });
        }
    }

    private void chainAction() {
        //图文转载
        HttpUtil.chain(this, getNewTitle(), getNewLink(), getNewWhere(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // Code 200 shows the server message and closes the screen; any other code shows
                // the message and keeps the filled form so the user can edit and try again.
                if (200 == code) {
                    showToast(msg);
                    finish();
                } else {
                    showToast(msg);
                }
            }

        });
    }

    /**
     * The three getters read the current text of each field untrimmed, every time they are called.
     */
    private String getNewTitle() {
        return titleEdt.getText().toString();
    }

    private String getNewLink() {
        return lianEdt.getText().toString();
    }

    private String getNewWhere() {
        return zhuanzaiChuEdt.getText().toString();
    }

}
