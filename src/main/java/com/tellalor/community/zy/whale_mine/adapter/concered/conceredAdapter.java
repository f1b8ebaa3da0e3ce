/*
 * Binds one followed-user row: avatar, gender badge with age, nickname and a follow-state button.
 * Avatar and button taps are registered as child clicks, so the host screen handles them through
 * the adapter's child-click listener while convert only maps bean fields onto views.
 */
package com.tellalor.community.zy.whale_mine.adapter.concered;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.followBean;

import java.util.List;

public class conceredAdapter extends BaseQuickAdapter<followBean, BaseViewHolder> {
    public conceredAdapter(int layoutResId, @Nullable List<followBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, followBean item) {


        RoundedImageView itemImg = (RoundedImageView) helper.getView(R.id.itemImg);
        helper.addOnClickListener(R.id.itemImg);

        LinearLayout sexLay = (LinearLayout) helper.getView(R.id.sexLay);

        LinearLayout guanLay = (LinearLayout) helper.getView(R.id.guanLay);
        ImageView sexImg = (ImageView) helper.getView(R.id.sexImg);

        TextView sexTv = (TextView) helper.getView(R.id.sexTv);

        TextView itemGZTv = (TextView) helper.getView(R.id.itemGZTv);
        TextView itemName = (TextView) helper.getView(R.id.itemName);


        // An empty or null thumbnail URL falls back to the bundled default head icon instead of
        // going through ImgLoader.
        if (!TextUtils.isEmpty(item.getAvatar_thumb())) {
            ImgLoader.display(mContext, item.getAvatar_thumb(),itemImg);
        } else {
            itemImg.setImageResource(R.mipmap.head_default_icon);

        }

        // A sex value of 2 selects the girl background and icon, and 1, 0 or any other value falls
        // through to the boy style.
        if (item.getSex() == 2) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        } else {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);

        }
        sexTv.setText("" + item.getAge());

        helper.addOnClickListener(R.id.guanLay);


        // Type 1 gets the no-background style with 已关注 (followed), and any other type gets the
        // filled style with 互相关注 (mutual follow). Both branches set the background and the text,
        // so reused rows show consistent state.
        if (item.getType() == 1) {  //已关注
            guanLay.setBackground(mContext.getResources().getDrawable(R.drawable.gunzhu_lay_no_bg));
            itemGZTv.setText("已关注");

        } else {
            guanLay.setBackground(mContext.getResources().getDrawable(R.drawable.gunzhu_lay_bg));
            itemGZTv.setText("互相关注");
        }
        itemName.setText(""+item.getUser_nicename());


    }
}
