/*
 * Shows each personality entry of a home-page user as a row whose only content is the entry's name
 * in showmsTv.
 */
package com.tellalor.community.zy.whale_mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.HomePageBean;

import java.util.List;

public class ItemShowAdapter12 extends BaseQuickAdapter<HomePageBean.UserinfoBean.PersonalityBean, BaseViewHolder> {
    public ItemShowAdapter12(int layoutResId, @Nullable List<HomePageBean.UserinfoBean.PersonalityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.UserinfoBean.PersonalityBean item) {
        // The empty-string prefix turns whatever getName returns into a String before it is set,
        // so a null becomes the text null rather than a null argument.
        helper.setText(R.id.showmsTv,""+item.getName());

    }
}
