/*
 * Binds each pinned post in the home feed to a row with the pinned tag, its title and, when
 * present, the source it was reprinted from.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeNewBean;

import java.util.List;

public class HomeNewTopAdapter  extends BaseQuickAdapter<HomeNewBean.PostBean.TopBean, BaseViewHolder> {

    public HomeNewTopAdapter(int layoutResId, @Nullable List<HomeNewBean.PostBean.TopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewBean.PostBean.TopBean item) {
        TextView showTv= helper.getView(R.id.topRightTv);
        // Every row gets the same tag text, with no test of the entry type.
        showTv.setText("置顶");
        helper.setText(R.id.titlenewsTv,item.getTitle()+"");
        TextView zhuanTv = helper.getView(R.id.zhuanTv);
        String reprint = item.getReprint();
        // A null or empty reprint hides the line but keeps its space. Setting VISIBLE in the other
        // branch undoes a hidden state left on a recycled holder.
        if (TextUtils.isEmpty(reprint)) {
            zhuanTv.setVisibility(View.INVISIBLE);
        } else {
            zhuanTv.setVisibility(View.VISIBLE);
            zhuanTv.setText("转载自:" + item.getReprint());
        }

    }
}
