/*
 * Binds each community hot post to a list row: the author's avatar, nickname and age/sex badge,
 * the post text, the like state with like and reply counts, and an image area chosen by how many
 * media URLs the post has. One image gets a click that opens the "/allpublic/pic" viewer at "1".
 * Several images go into a three-column grid built by setMoreImg, whose thumbnails open the same
 * viewer at their own position. The like icon is only registered here; the host's item-child click
 * listener handles the tap.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.viewAdapter.MoreAdapter;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeHotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区热点适配
 */
public class HomeHotAdapter extends BaseQuickAdapter<HomeHotBean.ResultBean, BaseViewHolder> {


    /**
     * layoutResId is the row layout inflated for every item; a null data list leaves the base
     * adapter starting empty.
     */
    public HomeHotAdapter(int layoutResId, @Nullable List<HomeHotBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotBean.ResultBean item) {
        RoundedImageView itemImg = helper.getView(R.id.itemImg);
        TextView name = helper.getView(R.id.younameTv);
        HomeHotBean.ResultBean.UserinfoBean userinfo = item.getUserinfo();
        ImgLoader.display(mContext, userinfo.getAvatar(), itemImg);
        name.setText(userinfo.getUser_nicename() + "");
        helper.setText(R.id.contentTv, item.getContent() + "");
        int sex = userinfo.getSex();
        LinearLayout sexLay = helper.getView(R.id.sexLay);
        ImageView sexImg = helper.getView(R.id.sexImg);
        TextView sexTv = helper.getView(R.id.sexTv);
        sexTv.setText(userinfo.getAge() + "");
        // Only sex value 1 picks the boy badge; every other value, including 0, gets the girl
        // badge.
        if (1 == sex) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }

        ImageView zhanImg = helper.getView(R.id.zhanImg);
        // Both branches set the icon because rows are recycled and would otherwise keep the
        // previous post's like state.
        if (item.getMy_praise() == 1) {//已点赞
            zhanImg.setBackgroundResource(R.mipmap.zan_yes);
        } else {
            zhanImg.setBackgroundResource(R.mipmap.zan_no);
        }
        helper.addOnClickListener(R.id.zhanImg);
        helper.setText(R.id.zanNumTVItem, item.getPraise_num() + "");
        helper.setText(R.id.messTv, item.getReply_num() + "");
        List<String> media = item.getMedia();
        LinearLayout onetOneImgLay = helper.getView(R.id.oneImgLay);//布局一张图片
        LinearLayout morePicImgLay = helper.getView(R.id.imgMoreLay);//更多图片布局
        RoundedImageView oneImg = helper.getView(R.id.oneImg);
        RecyclerView imgMoreRectView = helper.getView(R.id.imgMoreRectView);
        int picSize = media.size();
        // Every branch sets both containers because recycled rows keep their last visibility. For
        // example, 1 image shows only the single view, 4 images show only the grid (a row of three
        // and a row of one), and 0 hides both.
        if (picSize == 1) {
            onetOneImgLay.setVisibility(View.VISIBLE);
            morePicImgLay.setVisibility(View.GONE);
            ImgLoader.display(mContext, media.get(0), oneImg);
            setOnClick(media, oneImg);
        } else if (picSize > 1) {
            onetOneImgLay.setVisibility(View.GONE);
            morePicImgLay.setVisibility(View.VISIBLE);
            setMoreImg(media, imgMoreRectView);
        } else {
            onetOneImgLay.setVisibility(View.GONE);
            morePicImgLay.setVisibility(View.GONE);
        }
    }


    /**
     * The grid is rebuilt on every bind: a new layout manager and a new MoreAdapter replace
     * whatever the recycled RecyclerView held.
     */
    private void setMoreImg(List<String> mListdata, RecyclerView view) {
        view.setLayoutManager(new GridLayoutManager(mContext, 3));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, mContext.getResources().getColor(R.color.white), 6f, 6f);
        // A recycled grid already carries a decoration, and adding another on each bind would
        // stack the spacing.
        if (view.getItemDecorationCount() == 0) {
            view.addItemDecoration(itemDecoration);
        }
        MoreAdapter moreAdapter = new MoreAdapter(R.layout.feedback_img_item11, mListdata);
        view.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the whole list and a 1-based position as text, so tapping the
                // third thumbnail (position 2) sends "3".
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) mListdata)
                        .withString("pos", String.valueOf((position + 1)))
                        .navigation();
            }
        });
    }

    private void setOnClick(List<String> mListdata, RoundedImageView oneImg) {
        oneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) mListdata)
                        .withString("pos", String.valueOf((1)))
                        .navigation();
            }
        });
    }

}
