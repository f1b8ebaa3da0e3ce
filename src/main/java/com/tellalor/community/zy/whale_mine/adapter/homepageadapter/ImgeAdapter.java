/*
 * Shows a list of image URLs, one per row, each loaded by ImgLoader into the rounded itemIMG view.
 * The row has no text and registers no click targets.
 */
package com.tellalor.community.zy.whale_mine.adapter.homepageadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.whale_mine.R;

import java.util.List;

public class ImgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundImageView itemIMG = (RoundImageView) helper.getView(R.id.itemIMG);
        ImgLoader.display(mContext, item, itemIMG);


    }
}
