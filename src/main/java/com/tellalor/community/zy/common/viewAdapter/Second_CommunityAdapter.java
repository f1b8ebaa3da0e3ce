/*
 * Binds reply rows under a community post. Each row shows the replier's avatar, sex badge with
 * age, nickname, praise state and count, an optional quoted snippet of the replied-to content, and
 * the reply text. When the reply targets another user, that user's nickname is prepended in color.
 * Reply text is capped at three lines. Once layout reports the real line count, a toggle label
 * appears that expands or collapses it. Reply, praise and delete clicks are only registered here;
 * the host's item-child click listener handles them.
 */
package com.tellalor.community.zy.common.viewAdapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.SecondCommunityBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.TextViewSetColor;

import java.util.List;

public class Second_CommunityAdapter extends BaseQuickAdapter<SecondCommunityBean, BaseViewHolder> {
    public Second_CommunityAdapter(int layoutResId, @Nullable List<SecondCommunityBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SecondCommunityBean item) {
        SecondCommunityBean.UserinfoBean userinfoBeanSec = item.getUserinfo();

        RoundedImageView roundedImageView = helper.getView(R.id.itemImg);
        LinearLayout sexLay = helper.getView(R.id.sexLay);
        LinearLayout huifuLay = helper.getView(R.id.lookMessageLay);
        TextView addressTv = helper.getView(R.id.tieziTv);
        ImageView sexImg = helper.getView(R.id.sexImg);
        TextView sexageTv = helper.getView(R.id.sexTv);
        TextView huifu = helper.getView(R.id.huifuTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView zanNum = helper.getView(R.id.zanNum_item_Tv);
        // The reply, praise and delete views are all child click targets, and the host tells them
        // apart by view id.
        helper.addOnClickListener(R.id.huifuTv);
        //头像
        ImgLoader.display(mContext, "" + userinfoBeanSec.getAvatar(), roundedImageView);
        //性别---->年龄
        int sexSec = userinfoBeanSec.getSex();
        // Sex 1 and 2 pick the boy and girl badges. Any other value leaves the badge background
        // and icon as they were.
        if (sexSec == 1) { //男
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else if (sexSec == 2) { //女
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        sexageTv.setText("" + userinfoBeanSec.getAge());
        //名字
        helper.setText(R.id.younameTv, "" + userinfoBeanSec.getUser_nicename());
        //点赞数
        zanNum.setText("" + item.getPraise_num());
        //内容
        contentTv.setText("" + item.getReply_content());

        ImageView zanImg = helper.getView(R.id.secondZanImg);
        if (item.getMy_praise() == 1) {
            zanImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImg.setImageResource(R.mipmap.zan_no);
        }
        helper.addOnClickListener(R.id.secondZanImg);

        TextView unfold_detail = helper.getView(R.id.unfold_detail);
        RelativeLayout delLay = helper.getView(R.id.delLay);
        helper.addOnClickListener(R.id.ImgDelete);
        if (item.getDel() == 1) {//自己的评论则展示删除按钮。
            delLay.setVisibility(View.VISIBLE);
        } else {
            delLay.setVisibility(View.GONE);
        }


        // The quoted block shows only when to_content is non-empty. Otherwise it is hidden, so a
        // recycled row drops the previous quote.
        if (TextUtils.isEmpty(item.getTo_content())) {
            huifuLay.setVisibility(View.GONE);
        } else {
            huifuLay.setVisibility(View.VISIBLE);
            addressTv.setText("" + item.getTo_content());
        }

        // A null target nickname becomes an empty string. This lets the plain-text branch be taken
        // and keeps the length call below from failing.
        String towhoname = item.getTo_nickname() == null ? "" : item.getTo_nickname();
        String content = "" + item.getReply_content();
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText("" + content);
            if (TextUtils.isEmpty(towhoname)) {
                contentTv.setText("" + content);
            } else {
                // The nickname is prepended to the content, and its length is passed with the blue
                // color. For nickname "Amy" and content "hi", the helper gets "Amyhi" and 3.
                contentTv.setText(TextViewSetColor.getsetColor(towhoname + content, towhoname.length(), mContext.getResources().getColor(R.color.blue_color1)));
            }
            // Every bind resets the text to three lines and the toggle to its expand label, so a
            // recycled row that was left expanded starts collapsed.
            contentTv.setMaxLines(3);
            unfold_detail.setText("查看详情");
            // The line count is only known after layout, so the check waits for a global layout
            // pass instead of reading getLineCount() during binding, when it may still be 0.
            contentTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //判断textview是否有多行
                    if (contentTv.getLineCount() > 3) {
                        unfold_detail.setVisibility(View.VISIBLE);
                        unfold_detail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断展开收缩
                                if (unfold_detail.getText().toString().equals("查看详情")) {
                                    unfold_detail.setText("收起");
                                    contentTv.setMaxLines(Integer.MAX_VALUE);
                                } else {
                                    unfold_detail.setText("查看详情");
                                    contentTv.setMaxLines(3);
                                }

                            }
                        });
                    } else {
                        unfold_detail.setVisibility(View.GONE);
                    }
                    // The listener stays attached until a pass reports at least one line, so a
                    // pass that runs before the text is laid out does not remove it early.
                    if (contentTv.getLineCount() > 0) {
                        contentTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        }

    }

}
