/*
 * Binds each HotBean to a row that shows only its title, in a single text view, using the layout
 * id given to the constructor.
 */
package com.tellalor.community.zy.common.viewAdapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.HotBean;

import java.util.List;

public class HomeLawTopAdapter extends BaseQuickAdapter<HotBean, BaseViewHolder> {

    public HomeLawTopAdapter(int layoutResId, @Nullable List<HotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotBean item) {
        TextView text = helper.getView(R.id.topitem1);
        // The empty-string prefix makes a null title display as "null" rather than clearing the
        // text.
        text.setText("" + item.getTitle());
    }

}
