/*
 * Fills the left list of search results with one row per anchor entry: first picture, nickname,
 * star rating, a gender badge with age, and the signature text.
 */
package com.tellalor.community.zy.main.adapter.searchfragAdapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homesearchbean.SearchAnchorBean;

import java.util.List;

public class LeftZhuBoAdapter extends BaseQuickAdapter<SearchAnchorBean, BaseViewHolder> {
    public LeftZhuBoAdapter(int layoutResId, @Nullable List<SearchAnchorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAnchorBean item) {
        RoundImageView roundImageView = helper.getView(R.id.leftItemImg);
        // The list is used without a null check, so the bean must supply a list, which may be
        // empty.
        List<String> imgs = item.getImg();
        // Only the first image is loaded; an empty list cancels any pending load and shows the
        // default picture.
        if (imgs.size()>0){
            ImgLoader.display(mContext,imgs.get(0),roundImageView);
        }else{
            Glide.with(mContext).clear(roundImageView);
            roundImageView.setImageResource(R.mipmap.zhuboimg);
        }
        helper.setText(R.id.titleTv,""+item.getUser_nicename());
        NewsRatingBar star2 = helper.getView(R.id.id_ratingbar2);
        star2.setStar(item.getStar());

        LinearLayout sexLay = helper.getView(R.id.sexLay);
        int sex = item.getSex();
        ImageView sexImg = helper.getView(R.id.sexImg);
        // Only the value 1 selects the boy background and icon, and every other value, including
        // 0, gets the girl styling. Both branches set both views, so a recycled row never mixes
        // the two.
        if (sex==1){
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        }else {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        // The age is shown as text inside the gender badge, converted by concatenating with an
        // empty string.
        helper.setText(R.id.sexTv,""+item.getAge());
        helper.setText(R.id.contentTv,""+item.getSignature());

    }
}
