/*
 * Lists contact-method options, each a check box mirroring the bean's isCheckCon flag beside the
 * option name.
 */
package com.tellalor.community.zy.whale_mine.adapter.feedback;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.FeedBackBean;

import java.util.List;

public class WhatPhoneAdapter extends BaseQuickAdapter<FeedBackBean.ContactBean, BaseViewHolder> {

    public WhatPhoneAdapter(int layoutResId, @Nullable List<FeedBackBean.ContactBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean.ContactBean item) {

        CheckBox cb_item = (CheckBox) helper.getView(R.id.cb_item);

        TextView whatTv = (TextView) helper.getView(R.id.whatTv);


        // The box is set in both branches because the base adapter reuses row views. Setting only
        // the true case would leave an earlier row's tick showing.
        if (item.isCheckCon()) {
            cb_item.setChecked(true);

        } else {
            cb_item.setChecked(false);
        }

        whatTv.setText(item.getName());


    }
}
