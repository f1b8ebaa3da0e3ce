/*
 * Binds one post from a section's home page into a recycled list row: poster avatar, name, age and
 * sex badge, time, title, optional body, images, like state and counts. Every visual state is set
 * explicitly in each branch, because a row may still show the previous post it held. Images are
 * laid out by count: one goes into a large single view, two or more go into a three-column grid.
 * Tapping an image opens the "/allpublic/pic" route with the whole list and a 1-based position.
 * Likes and the grid container are reported to the page as child clicks rather than handled here.
 */
package com.tellalor.community.zy.whale_community.adapter;

import android.text.TextUtils;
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
import com.tellalor.community.zy.common.viewAdapter.MoreAdapter;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.bean.CommunityHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块首页的帖子：发帖人、时间、标题内容、图片、点赞数和回复数。
 * 点赞（zhanImg）和多图区（imgMoreLay）交给页面的 OnItemChildClickListener。
 */
public class CommunitAdapter extends BaseQuickAdapter<CommunityHomeBean.PostplateBean, BaseViewHolder> {

    public CommunitAdapter(int layoutResId, @Nullable List<CommunityHomeBean.PostplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityHomeBean.PostplateBean item) {
        // userinfo is dereferenced with no null check, so every post bound here must carry a
        // poster object.
        CommunityHomeBean.PostplateBean.UserinfoBean userinfo = item.getUserinfo();
        RoundedImageView itemImg = helper.getView(R.id.itemImg);
        // The empty-string prefix turns the value into text; the same pattern below lets int
        // fields such as age and the counts go into setText as strings.
        ImgLoader.display(mContext, "" + userinfo.getAvatar(), itemImg);
        helper.setText(R.id.younameTv, "" + userinfo.getUser_nicename());
        helper.setText(R.id.sexTv, "" + userinfo.getAge());
        LinearLayout sexLay = helper.getView(R.id.sexLay);
        ImageView sexImg = helper.getView(R.id.sexImg);
        // Only 1 and 2 choose a badge; any other value sets neither the background nor the icon in
        // this call.
        if (userinfo.getSex() == 1) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else if (userinfo.getSex() == 2) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        helper.setText(R.id.shtime, "" + item.getAdd_time_cn());

        helper.setText(R.id.titleTv, "" + item.getTitle());
        LinearLayout contentLay = helper.getView(R.id.contentLay);
        // A null or empty body hides the whole content block, so no blank gap is left under the
        // title.
        if (TextUtils.isEmpty(item.getContent())) {
            contentLay.setVisibility(View.GONE);
        } else {
            contentLay.setVisibility(View.VISIBLE);
            helper.setText(R.id.contentTv, "" + item.getContent());
        }

        //图片：一张大图，多张三列
        List<String> media = item.getMedia() == null ? new ArrayList<String>() : item.getMedia();
        LinearLayout oneImgLay = helper.getView(R.id.oneImgLay);
        LinearLayout imgMoreLay = helper.getView(R.id.imgMoreLay);
        // One image shows the large view and hides the grid; more than one does the reverse; zero
        // hides both.
        if (media.size() == 1) {
            oneImgLay.setVisibility(View.VISIBLE);
            imgMoreLay.setVisibility(View.GONE);
            RoundedImageView oneImg = helper.getView(R.id.oneImg);
            ImgLoader.display(mContext, media.get(0), oneImg);
            oneImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is copied into a new ArrayList because the route extra takes an
                    // ArrayList, and pos is 1-based text, so a single image always sends "1".
                    ARouter.getInstance().build("/allpublic/pic")
                            .withStringArrayList("list", new ArrayList<>(media))
                            .withString("pos", String.valueOf(1))
                            .navigation();
                }
            });
        } else if (media.size() > 1) {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.VISIBLE);
            RecyclerView imgMoreRectView = helper.getView(R.id.imgMoreRectView);
            // A new layout manager and MoreAdapter are created on every bind, so the grid always
            // shows this post's media list and not a recycled one.
            imgMoreRectView.setLayoutManager(new GridLayoutManager(mContext, 3));
            MoreAdapter moreAdapter = new MoreAdapter(R.layout.feedback_img_item11, media);
            imgMoreRectView.setAdapter(moreAdapter);
            moreAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Grid positions are 0-based, so tapping the third thumbnail (position 2)
                    // sends pos "3" to the viewer.
                    ARouter.getInstance().build("/allpublic/pic")
                            .withStringArrayList("list", new ArrayList<>(media))
                            .withString("pos", String.valueOf(position + 1))
                            .navigation();
                }
            });
            // Registering imgMoreLay lets the page's OnItemChildClickListener react to taps on the
            // grid area outside the thumbnails.
            helper.addOnClickListener(R.id.imgMoreLay);
        } else {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.GONE);
        }

        //点赞
        ImageView zhanImg = helper.getView(R.id.zhanImg);
        // my_praise 1 shows the liked icon; 0 (the int default) or any other value shows the
        // not-liked icon.
        if (item.getMy_praise() == 1) {
            zhanImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zhanImg.setImageResource(R.mipmap.zan_no);
        }
        // The adapter never changes the like state or the count itself; the page's child-click
        // handler must update the bean and refresh the row.
        helper.addOnClickListener(R.id.zhanImg);
        helper.setText(R.id.zanNumTVItem, "" + item.getPraise_num());
        TextView messTv = helper.getView(R.id.messTv);
        messTv.setText("" + item.getReply_num());
    }
}
