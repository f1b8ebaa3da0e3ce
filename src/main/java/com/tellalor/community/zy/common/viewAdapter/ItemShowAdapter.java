/*
 * Shows the name of each personality entry nested inside HomeAnchorBean's result data as one text
 * line per row. The caller supplies the row layout.
 */
package com.tellalor.community.zy.common.viewAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.HomeAnchorBean;

import java.util.List;

public class ItemShowAdapter extends BaseQuickAdapter<HomeAnchorBean.ResultBean.PersonalityBean, BaseViewHolder> {
    public ItemShowAdapter(int layoutResId, @Nullable List<HomeAnchorBean.ResultBean.PersonalityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAnchorBean.ResultBean.PersonalityBean item) {
        // String concatenation makes a null name appear as the text "null".
        helper.setText(R.id.showmsTv, ""+item.getName());
    }
}
