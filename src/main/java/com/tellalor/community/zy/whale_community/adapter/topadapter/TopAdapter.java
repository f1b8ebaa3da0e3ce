/*
 * Fills each TopBean row the same way as the notice rows, differing only in the fixed left label;
 * the layout must contain leftTv and titleTv.
 */
package com.tellalor.community.zy.whale_community.adapter.topadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.bean.CommunityHomeBean;

import java.util.List;

public class TopAdapter  extends BaseQuickAdapter<CommunityHomeBean.TopnoticeBean.TopBean, BaseViewHolder> {
    public TopAdapter(int layoutResId, @Nullable List<CommunityHomeBean.TopnoticeBean.TopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityHomeBean.TopnoticeBean.TopBean item) {


        helper.setText(R.id.leftTv,"置顶");
        // The empty-string prefix turns a null title into the text "null" instead of passing null.
        helper.setText(R.id.titleTv,""+item.getTitle());

    }



}
