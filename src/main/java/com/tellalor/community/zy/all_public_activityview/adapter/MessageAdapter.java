/*
 * Fills one message row from a MessageBean: the sender's avatar and nickname from userinfo, the
 * time text and the reply text. It then adds the replied-to content and the section name, each
 * passed through TextViewSetColor with colour color222222.
 */
package com.tellalor.community.zy.all_public_activityview.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.bean.MessageBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.TextViewSetColor;

import java.util.List;

/**
 * 消息列表（news）：发消息的人、时间、消息内容、它回复的帖子或评论、所在板块。
 * type 2 是回复我的评论，4 是评论我的帖子。
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        MessageBean.UserinfoBeanX userinfoBean = item.getUserinfo();
        RoundedImageView itemImg = helper.getView(R.id.itemImg);
        ImgLoader.display(mContext, userinfoBean.getAvatar(), itemImg);
        helper.setText(R.id.younameTv, "" + userinfoBean.getUser_nicename());
        helper.setText(R.id.timesTv, "" + item.getPush_time_cn());
        helper.setText(R.id.yuanTv, "" + item.getReply_content());
        // Any type other than 2 or 4 leaves the label empty, so to_content is shown with no label.
        String isNameBasis = "";
        if (item.getType() == 2) {
            isNameBasis = "评论:";
        } else if (item.getType() == 4) {
            isNameBasis = "帖子:";
        }
        helper.setText(R.id.tieziTv, TextViewSetColor.getStart2color222string(isNameBasis + item.getTo_content()
                , mContext.getResources().getColor(R.color.color222222)));
        // The section line always carries the same label, whatever the type.
        helper.setText(R.id.mokuaiTv, TextViewSetColor.getStart2color222string("板块:" + item.getPlate_name()
                , mContext.getResources().getColor(R.color.color222222)));
    }
}
