/*
 * Binds user entries to rows that show each entry's first picture, its star rating and its
 * nickname.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.NewstyleBean7;

import java.util.List;

public class NewHotDay7Adapter extends BaseQuickAdapter<NewstyleBean7, BaseViewHolder> {


    public NewHotDay7Adapter(int layoutResId, @Nullable List<NewstyleBean7> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewstyleBean7 item) {

        RoundImageView roundImageView = helper.getView(R.id.homeItemImg);
        // Only the first entry of the image list is shown. A null or empty list cancels any
        // pending load and shows the default head.
        List<String> image = item.getImage();
        if (image!=null&&image.size()>0){
            ImgLoader.display(mContext,image.get(0),roundImageView);
        }else{
            Glide.with(mContext).clear(roundImageView);
            roundImageView.setImageResource(R.mipmap.head_default_icon);
        }
        NewsRatingBar star2 = helper.getView(R.id.id_ratingbar2);
        // The rating is set on every bind, so a recycled row never keeps the previous entry's
        // stars.
        star2.setStar(item.getStar());
        // Concatenating with an empty string turns a null nickname into the text "null" rather
        // than passing null to setText.
        helper.setText(R.id.titleTv,""+item.getUser_nicename());

    }
}
