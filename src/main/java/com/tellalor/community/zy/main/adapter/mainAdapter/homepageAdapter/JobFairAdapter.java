/*
 * Binds each job post row: author avatar, nickname, post time, sex and age badge, like state and
 * counts, an optional title block and an image area chosen by media count. One image opens the
 * "/allpublic/pic" viewer at "1". Several images go into a three-column grid whose thumbnails open
 * the viewer at their 1-based position. Taps on the grid's margin open the community detail route
 * for this post. The like icon is registered as a child click for the host's listener.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RecyclerMarginClickHelper;
import com.tellalor.community.zy.common.viewAdapter.MoreAdapter;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeJobFairBean;

import java.util.ArrayList;
import java.util.List;

//首页--招聘
public class JobFairAdapter extends BaseQuickAdapter<HomeJobFairBean.ResultBean, BaseViewHolder> {


    public JobFairAdapter(int layoutResId, @Nullable List<HomeJobFairBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeJobFairBean.ResultBean item) {
        HomeJobFairBean.ResultBean.UserinfoBean userinfo = item.getUserinfo();
        RoundedImageView itemImg = helper.getView(R.id.itemImg);
        ImgLoader.display(mContext, userinfo.getAvatar(), itemImg);
        helper.setText(R.id.younameTv, userinfo.getUser_nicename() + "");
        helper.setText(R.id.shtime, item.getAdd_time_cn() + "");

        LinearLayout sexLay = helper.getView(R.id.sexLay);
        ImageView sexImg = helper.getView(R.id.sexImg);
        int sex = userinfo.getSex();
        // Sex value 1 selects the boy badge; any other value selects the girl badge.
        if (1 == sex) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        helper.setText(R.id.sexTv, userinfo.getAge() + "");

        ImageView zhanImg = helper.getView(R.id.zhanImg);
        // my_praise of 1 shows new_zan_yes_1 and any other value shows zan_no. Both branches run
        // so a recycled row never keeps the previous icon.
        if (item.getMy_praise() == 1) {//已点赞
            zhanImg.setBackgroundResource(R.mipmap.new_zan_yes_1);
        } else {
            zhanImg.setBackgroundResource(R.mipmap.zan_no);
        }
        helper.addOnClickListener(R.id.zhanImg);
        helper.setText(R.id.zanNumTvax, item.getPraise_num() + "");
        helper.setText(R.id.messTv, item.getReply_num() + "");

        LinearLayout contentLay = helper.getView(R.id.contentLay);
        TextView contentTv = helper.getView(R.id.contentTv);
        String title = item.getTitle();
        // A null or empty title hides the whole content block. Otherwise the block is shown again,
        // since a recycled row may have hidden it.
        if (TextUtils.isEmpty(title)) {
            contentLay.setVisibility(View.GONE);
        } else {
            contentLay.setVisibility(View.VISIBLE);
            contentTv.setText(title + "");
        }
        LinearLayout oneImgLay = helper.getView(R.id.oneImgLay);
        RoundedImageView oneImg = helper.getView(R.id.oneImg);
        RelativeLayout imgMoreLay = helper.getView(R.id.imgMoreLay);
        RecyclerView imgMoreRectView = helper.getView(R.id.imgMoreRectView);
        List<String> media = item.getMedia();
        int picSize = media.size();
        // Both containers are set in every branch. For example, 1 image shows the single view, 5
        // images show the grid as a row of three and a row of two, and 0 hides both.
        if (picSize == 1) {
            oneImgLay.setVisibility(View.VISIBLE);
            imgMoreLay.setVisibility(View.GONE);
            ImgLoader.display(mContext, media.get(0), oneImg);
            setOnClick(media, oneImg);
        } else if (picSize > 1) {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.VISIBLE);
            setMoreImg(media, imgMoreRectView, item);
        } else {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.GONE);
        }
    }


    //适配图片
    private void setMoreImg(List<String> mListdata, RecyclerView view, HomeJobFairBean.ResultBean item) {
        // The grid is rebuilt on every bind with a new layout manager and a new MoreAdapter. item
        // is captured so the margin tap knows which post to open.
        view.setLayoutManager(new GridLayoutManager(mContext, 3));
        MoreAdapter moreAdapter = new MoreAdapter(R.layout.feedback_img_item2, mListdata);
        view.setAdapter(moreAdapter);

        RecyclerMarginClickHelper.setOnMarginClickListener(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Sends the post id as text and an empty titleName to the community detail screen.
        RecyclerMarginClickHelper.setOnMarginClickListener(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转到帖子详情
                ARouter.getInstance().build("/community/communitydetail")
                        .withString("postid", item.getId() + "")
                        .withString("titleName", "")
                        .navigation();
            }
        });
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is 0-based, so the first thumbnail sends "1" and the fourth sends "4".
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
                // The single image always opens the viewer at "1", the same 1-based scheme as the
                // grid.
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) mListdata)
                        .withString("pos", String.valueOf((1)))
                        .navigation();
            }
        });
    }
}
