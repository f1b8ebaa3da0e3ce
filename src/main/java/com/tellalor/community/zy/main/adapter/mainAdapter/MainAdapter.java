/*
 * Fills each card of the home anchor list: the first photo, a star rating, the nickname, like and
 * dislike icons with their counts, the comment count, and a four-column grid of personality
 * labels. The like, dislike and comment areas are registered as child-click targets, so taps go to
 * the BaseQuickAdapter OnItemChildClickListener set by the owning screen rather than being handled
 * here. The icons depend only on the is_good and is_bad flags, and the counts are shown as given.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.bean.HomeAnchorBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.viewAdapter.ItemShowAdapter;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<HomeAnchorBean.ResultBean, BaseViewHolder> {


    //构造方法
    public MainAdapter(int layoutResId, @Nullable List<HomeAnchorBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeAnchorBean.ResultBean resultBean) {
        RoundImageView itemImg = baseViewHolder.getView(R.id.homeItemImg);
        List<String> image = resultBean.getImage();
        // Only the first image is loaded; an empty list cancels any pending load and shows the
        // default head.
        if (image.size() > 0) {
            ImgLoader.display(mContext, image.get(0), itemImg);
        } else {
            Glide.with(mContext).clear(itemImg);
            itemImg.setImageResource(R.mipmap.head_default_icon);
        }
        //设置评分
        NewsRatingBar id_ratingbar2 = baseViewHolder.getView(R.id.id_ratingbar2);
        // NewsRatingBar.setStar receives the raw star value from the bean; no rounding or clamping
        // happens in this adapter.
        id_ratingbar2.setStar(resultBean.getStar());
        TextView tv = baseViewHolder.getView(R.id.titleTv);
        tv.setText("" + resultBean.getUser_nicename());


        LinearLayout zanLay = baseViewHolder.getView(R.id.zanLay);
        // Registering the id makes the adapter forward taps on the like area to its item-child
        // click listener along with the row position.
        baseViewHolder.addOnClickListener(R.id.zanLay);
        //zan_img
        ImageView zanImg = baseViewHolder.getView(R.id.zanImgNiu);
        LinearLayout pinlunLay = baseViewHolder.getView(R.id.pinlunLay);
        TextView pinlunTv = baseViewHolder.getView(R.id.pinlunTv);
        pinlunTv.setText("" + resultBean.getComment_num());
        baseViewHolder.addOnClickListener(R.id.pinlunLay);


        //caiYesTv
        TextView caiYesTv = baseViewHolder.getView(R.id.caiYesTv);
        int is_good = resultBean.getIs_good();
        logXutis.e("主播列表", "主播列表.getIs_good()==>" + is_good);
        // An is_good of 1 selects the highlighted like icon; any other value, including 0, shows
        // the plain one.
        if (is_good == 1) {
            zanImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImg.setImageResource(R.mipmap.new_zan_yes);
        }

        caiYesTv.setText("" + resultBean.getGoods());

        //caiLay
        LinearLayout caiLay = baseViewHolder.getView(R.id.caiLay);
        baseViewHolder.addOnClickListener(R.id.caiLay);
        ImageView caiImg = baseViewHolder.getView(R.id.caiImg);
        TextView caiNoTv = baseViewHolder.getView(R.id.caiNoTv);
        int is_bad = resultBean.getIs_bad();
        int bads = resultBean.getBads();
        // is_bad works like is_good: 1 picks the active dislike icon and any other value the
        // inactive one, while the count comes separately from bads.
        if (is_bad == 1) {
            caiImg.setImageResource(R.mipmap.news_zan_no);
        } else {
            caiImg.setImageResource(R.mipmap.news_zan_no_0);
        }
        caiNoTv.setText("" + bads);

        //personality 列表
        List<HomeAnchorBean.ResultBean.PersonalityBean> personality = resultBean.getPersonality();
        RecyclerView caiyiRecyView = baseViewHolder.getView(R.id.caiyiRecyView);
        // A new GridLayoutManager and ItemShowAdapter are built on every bind, so each recycled
        // row gets a nested list of only this item's personality labels, four per row.
        caiyiRecyView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ItemShowAdapter itemShowAdapter = new ItemShowAdapter(R.layout.anchor_item_label, personality);
        caiyiRecyView.setAdapter(itemShowAdapter);
    }


}
