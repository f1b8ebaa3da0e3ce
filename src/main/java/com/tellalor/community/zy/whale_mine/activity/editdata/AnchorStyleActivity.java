/*
 * Lets the user pick at most two anchor styles from a three-column grid and saves the choice.
 * personalityAction loads every style into anchorStyle, the adapter's list, and also copies those
 * already marked checked into twosTtyle, the current selection. Tapping an item toggles its
 * checked flag and keeps twosTtyle in step. The confirm button joins the selection into
 * comma-separated ids and names, sends the ids, and on success returns the names to the caller in
 * the "anthorstyle" result extra. The loading dialog is shown before the save request and
 * dismissed on either outcome.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.AnchorStyle.AnchorStyleAdapter;
import com.tellalor.community.zy.whale_mine.bean.AnchorStyleBean;

import java.util.ArrayList;
import java.util.List;

public class AnchorStyleActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.styleRecyView)
    RecyclerView styleRecyView;
    @BindView(R.id.okTv)
    TextView okTv;
    AnchorStyleAdapter styleAdapter;
    Dialog dialog;
    List<AnchorStyleBean> anchorStyle = new ArrayList<>();
    /**
     * Holds the very objects stored in anchorStyle, which is what lets onItemClick locate an entry
     * with indexOf.
     */
    List<AnchorStyleBean> twosTtyle = new ArrayList<>();
    String styleName = "";
    /**
     * The styleName extra split on commas; for example "A,B" gives two entries, and a missing or
     * empty extra gives an empty array rather than null.
     */
    String[] xname;
    String yname;
    String styleanch = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_style;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("主播类型");
        styleName = getIntent().getStringExtra("styleName");
        if (TextUtils.isEmpty(styleName)) {
            xname = new String[0];
        } else {
            xname = styleName.split(",");
        }

        // Created up front but shown only when the user confirms in onViewClicked.
        dialog = DialogUitl.loadingDialog(AnchorStyleActivity.this, "保存中...");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AnchorStyleActivity.this, 3);
        styleRecyView.setLayoutManager(gridLayoutManager);
        ItemDecoration decoration = new ItemDecoration(AnchorStyleActivity.this, AnchorStyleActivity.this.getResources().getColor(R.color.white), 6, 6);
        styleRecyView.addItemDecoration(decoration);
        styleAdapter = new AnchorStyleAdapter(R.layout.anchorstyle_item, anchorStyle);
        styleRecyView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this);

        personalityAction();


    }

    private void personalityAction() {
        HttpUtil.personality(AnchorStyleActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Each element of info is parsed as one style object; items with checked equal
                    // to 1 start out in the selection.
                    if (info.length > 0) {

                        for (int i = 0; i < info.length; i++) {
                            AnchorStyleBean anchorStyleBean = JSON.parseObject(info[i], AnchorStyleBean.class);
                            if (1 == anchorStyleBean.getChecked()) {
                                twosTtyle.add(anchorStyleBean);
                            }
                            anchorStyle.add(anchorStyleBean);
                        }
                        styleAdapter.notifyDataSetChanged();

                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.okTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.okTv) {
            // Names and ids are each joined with a trailing comma, e.g. ids 3 and 7 give "3,7,",
            // trimmed below to "3,7"; with nothing selected both end up as empty strings.
            StringBuilder styleNames = new StringBuilder();
            StringBuilder styleIds = new StringBuilder();
            for (int i = 0; i < twosTtyle.size(); i++) {
                styleNames.append(twosTtyle.get(i).getName() + ",");
                styleIds.append(twosTtyle.get(i).getId() + ",");
            }
            // strip the trailing comma, if anything was selected
            String styleNames1 = styleNames.length() > 0 ? styleNames.toString().substring(0, styleNames.toString().length() - 1) : "";
            String styleIds1 = styleIds.length() > 0 ? styleIds.toString().substring(0, styleIds.toString().length() - 1) : "";
            // Shown before the request starts; setpersonalityAction dismisses it in both the
            // success and the failure branch.
            dialog.show();
            setpersonalityAction(styleNames1, styleIds1);
        }
    }

    private void setpersonalityAction(String styleNames1, String styleIds1) {
        // Only the ids go to the server; the names are kept for the result Intent so the caller
        // can display them without another request.
        HttpUtil.setpersonality(AnchorStyleActivity.this, styleIds1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("anthorstyle", styleNames1);
                    AnchorStyleActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    dialog.dismiss();
                    showToast(msg);
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // An already checked item is unchecked and dropped from the selection, which is allowed
        // whatever the count.
        if (anchorStyle.get(position).getChecked() == 1) {
            anchorStyle.get(position).setChecked(0);
            styleAdapter.notifyItemChanged(position);
            int i = twosTtyle.indexOf(anchorStyle.get(position));
            twosTtyle.remove(i);
            styleAdapter.notifyItemChanged(position);
        } else if (twosTtyle.size() >= 2) {
            showToast("最多选择2种！");
            return;
        } else {
            // Otherwise the item is selected; for example, with one style chosen, tapping a second
            // brings the count to two.
            anchorStyle.get(position).setChecked(1);
            twosTtyle.add(anchorStyle.get(position));
            styleAdapter.notifyItemChanged(position);
        }

    }
}
