/*
 * Fills each notice row with a fixed left label and the entry's title; the layout passed to the
 * constructor must contain both leftTv and titleTv.
 */
package com.tellalor.community.zy.whale_community.adapter.topadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.bean.CommunityHomeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<CommunityHomeBean.TopnoticeBean.NoticeBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, @Nullable List<CommunityHomeBean.TopnoticeBean.NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityHomeBean.TopnoticeBean.NoticeBean item) {


        helper.setText(R.id.leftTv,"公告");
        // Concatenating with an empty string yields a String, so a null title shows as the text
        // "null".
        helper.setText(R.id.titleTv,""+item.getTitle());

    }



}
