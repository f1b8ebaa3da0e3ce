/*
 * Binds one comment per row: the poster's avatar, nickname, sex badge and age, the time and text,
 * the like count and state, the reply count, and a delete icon. It handles no clicks itself.
 * addOnClickListener registers the delete, like and reply views so that BaseQuickAdapter reports
 * them through the page's item-child click listener.
 */
package com.tellalor.community.zy.common.viewAdapter.commdeatiladapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.CommunityDetailItemBean;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.glide.ImgLoader;

import java.util.List;

/**
 * 帖子详情、新闻详情的评论列表。删除（ImgDelete）、点赞（rightImgViewZan）、回复（huifuTv）
 * 的点击交给页面的 OnItemChildClickListener 处理。
 */
public class CommDeatilAdapter extends BaseQuickAdapter<CommunityDetailItemBean, BaseViewHolder> {

    public CommDeatilAdapter(int layoutResId, @Nullable List<CommunityDetailItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailItemBean item) {
        CommunityDetailItemBean.UserinfoBean userinfo = item.getUserinfo();
        //头像
        RoundedImageView itemImg = helper.getView(R.id.itemImg);
        // A missing avatar reaches ImgLoader as the string "null", because of the concatenation
        // with "".
        ImgLoader.display(mContext, "" + userinfo.getAvatar(), itemImg);
        //名字
        helper.setText(R.id.younameTv, "" + userinfo.getUser_nicename());
        //性别 1男 2女 ---->年龄
        LinearLayout sexLay = helper.getView(R.id.sexLay);
        ImageView sexImg = helper.getView(R.id.sexImg);
        // Sex values other than 1 or 2 set neither branch, so a recycled row keeps the badge
        // background and icon from the comment it showed before.
        if (userinfo.getSex() == 1) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else if (userinfo.getSex() == 2) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        helper.setText(R.id.sexTv, "" + userinfo.getAge());
        //评论时间、内容
        helper.setText(R.id.timeTv, "" + item.getReply_time_cn());
        helper.setText(R.id.contentTv, "" + item.getReply_content());
        //点赞数，我是否点赞 (0-否，1-是)
        helper.setText(R.id.zanNumTv, "" + item.getPraise_num());
        ImageView zanImg = helper.getView(R.id.rightImgViewZan);
        // Any my_praise value other than 1 shows the not-liked icon.
        if (item.getMy_praise() == 1) {
            zanImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImg.setImageResource(R.mipmap.zan_no);
        }
        //回复数，点击进入二级评论
        helper.setText(R.id.huifuTv, item.getReply_num() + "回复");
        //自己的评论才显示删除
        ImageView deleteImg = helper.getView(R.id.ImgDelete);
        UserLoginBean loginBean = AppConfig.getInstance().getUserLoginBean(mContext);
        // With no stored login bean, delete is hidden. Otherwise it shows only when the stored
        // user id equals the comment's uid.
        if (loginBean != null && loginBean.getId() == item.getUid()) {
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            deleteImg.setVisibility(View.GONE);
        }

        // These ids are the ones the page's OnItemChildClickListener receives. Hiding ImgDelete
        // does not remove its registration.
        helper.addOnClickListener(R.id.ImgDelete);
        helper.addOnClickListener(R.id.rightImgViewZan);
        helper.addOnClickListener(R.id.huifuTv);
    }
}
