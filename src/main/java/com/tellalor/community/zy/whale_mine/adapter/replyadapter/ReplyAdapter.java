/*
 * Binds one reply message per row: the replier's avatar, name, time, sex badge and age, the reply
 * text, and two labeled lines naming what was replied to and its board. Clicks on the avatar go to
 * whatever child-click listener the owner of this adapter registers.
 */
package com.tellalor.community.zy.whale_mine.adapter.replyadapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.all_public_activityview.bean.MessageBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.TextViewSetColor;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public ReplyAdapter(int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Registering the avatar id is what lets a tap on it reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.itemImg);
        // Every later profile field is read from this object without a null check, so each
        // MessageBean must carry user info.
        MessageBean.UserinfoBeanX userinfoBean = item.getUserinfo();
        // Logs a fixed message at error level each time a row is bound.
        logXutis.e("回复测试","newList.seize===>222222222222222222222");
        RoundedImageView roundeImg = helper.getView(R.id.itemImg);
        ImgLoader.display(mContext, userinfoBean.getAvatar(), roundeImg);
        TextView textname = helper.getView(R.id.younameTv);
        textname.setText(""+userinfoBean.getUser_nicename());
        helper.setText(R.id.timesTv,""+item.getPush_time_cn());
        ImageView nan_img = helper.getView(R.id.sexImg);
        LinearLayout sexLay = helper.getView(R.id.sexLay);
        int sex = userinfoBean.getSex();
        // Only sex 1 gets the boy icon and background; 0, 2 or any other value falls through to
        // the girl style.
        if (sex == 1) {
            nan_img.setImageResource(R.mipmap.ic_c_boy);
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
        } else {
            nan_img.setImageResource(R.mipmap.ic_c_girl);
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
        }
        helper.setText(R.id.sexTv,""+userinfoBean.getAge());
        helper.setText(R.id.yuanTv,""+item.getReply_content());
        // Type 2 prefixes "帖子:", type 3 prefixes "评论:", and any other type leaves the quoted text
        // with no prefix, e.g. type 3 with to_content "hi" gives "评论:hi".
        String isNameBasis = "";
        int type=item.getType();
        if(type==2){
            isNameBasis = "帖子:";
        }else if(type==3){
            isNameBasis = "评论:";
        }
        helper.setText(R.id.tieziTv, TextViewSetColor.getStart2color222string(isNameBasis + item.getTo_content()
                , mContext.getResources().getColor(R.color.color222222)));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("板块:").append(item.getPlate_name());
        // The label and plate name are joined first, then styled with color222222 by the same
        // helper used for the line above.
        helper.setText(R.id.mokuaiTv,  TextViewSetColor.getStart2color222string(stringBuilder+"", mContext.getResources().getColor(R.color.color222222)));
    }
}
