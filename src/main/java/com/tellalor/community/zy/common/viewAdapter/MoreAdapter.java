/*
 * Displays a plain list of image URLs, loading each one through ImgLoader into a round image view
 * in the caller-supplied row layout. It holds no state and sets no click handling.
 */
package com.tellalor.community.zy.common.viewAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundImageView imgv = helper.getView(R.id.itemImg1);
        // The item string goes to ImgLoader unchanged, with no check for null or empty.
        ImgLoader.display(mContext, item, imgv);
    }

}
