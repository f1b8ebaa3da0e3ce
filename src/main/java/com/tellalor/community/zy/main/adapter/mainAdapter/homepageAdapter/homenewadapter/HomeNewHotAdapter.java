/*
 * Binds each hot post in the home feed to a row with a fixed corner tag, the title, and a reprint
 * line that appears only when the entry names a source.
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

public class HomeNewHotAdapter extends BaseQuickAdapter<HomeNewBean.PostBean.HotBean, BaseViewHolder> {

    public HomeNewHotAdapter(int layoutResId, @Nullable List<HomeNewBean.PostBean.HotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewBean.PostBean.HotBean item) {
        TextView showTv= helper.getView(R.id.topRightTv);
        //0社区  1文章

        if (item.getIs_type()==0){
            showTv.setText("热帖");
        }else {
            showTv.setText("热帖");
        }

        // Concatenating with an empty string shows a null title as the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.titlenewsTv,item.getTitle()+"");
        TextView zhuanTv = helper.getView(R.id.zhuanTv);
        String reprint = item.getReprint();
        // INVISIBLE keeps the line's space, so rows with and without a source stay the same
        // height. Setting VISIBLE in the other branch undoes a hidden state left on a recycled
        // holder.
        if (TextUtils.isEmpty(reprint)) {
            zhuanTv.setVisibility(View.INVISIBLE);
        } else {
            zhuanTv.setVisibility(View.VISIBLE);
            zhuanTv.setText("转载自:" + item.getReprint());
        }
    }
}
