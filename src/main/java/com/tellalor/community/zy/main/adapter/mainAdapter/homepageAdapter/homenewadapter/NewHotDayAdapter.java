/*
 * Binds each new-style entry to a one-line row that shows only its title. The home news adapter
 * builds one of these for each daily-hot block and handles its item clicks itself.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.NewstyleBean;

import java.util.List;

public class NewHotDayAdapter extends BaseQuickAdapter<NewstyleBean, BaseViewHolder> {


    public NewHotDayAdapter(int layoutResId, @Nullable List<NewstyleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewstyleBean item) {
        helper.setText(R.id.itemshowTv,""+item.getTitle());


    }
}
