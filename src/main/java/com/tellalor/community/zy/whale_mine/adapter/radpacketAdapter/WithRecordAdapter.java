/*
 * Defines a list adapter over String items with an empty convert, so none of the item text is
 * written into the row views.
 */
package com.tellalor.community.zy.whale_mine.adapter.radpacketAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WithRecordAdapter(int layoutResId, List<String> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }


}
