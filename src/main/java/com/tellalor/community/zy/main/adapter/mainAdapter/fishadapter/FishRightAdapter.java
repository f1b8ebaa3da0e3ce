/*
 * Binds each post in the right fish feed: author avatar, nickname, time, a sex badge with age, a
 * title with a clickable "#plate" prefix, zero, one or several images, and like and reply counts.
 * Navigation goes through ARouter. The plate tag opens the community home for that plate, images
 * open the picture viewer at a 1-based position, and margin taps on the image grid open the post
 * detail. Like and reply icons are child-click targets handled by the owner through
 * BaseQuickAdapter, and resources come from the common module's R class.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.fishadapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.FishRightBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RecyclerMarginClickHelper;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.view.TextViewSetColor;

import java.util.ArrayList;
import java.util.List;

public class FishRightAdapter extends BaseQuickAdapter<FishRightBean.InfoBean, BaseViewHolder> {
    public FishRightAdapter(int layoutResId, @Nullable List<FishRightBean.InfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, FishRightBean.InfoBean infoBean) {

        RoundedImageView viewImg = baseViewHolder.getView(R.id.itemImg);
        FishRightBean.InfoBean.UserinfoBean userinfo = infoBean.getUserinfo();
        ImgLoader.display(mContext, userinfo.getAvatar(), viewImg);
        baseViewHolder.setText(R.id.younameTv,""+userinfo.getUser_nicename());
        baseViewHolder.setText(R.id.shtime,infoBean.getAdd_time_cn());
        //sexLay
        LinearLayout sexLay = baseViewHolder.getView(R.id.sexLay);
        ImageView sexImg = baseViewHolder.getView(R.id.sexImg);
        TextView sexTv = baseViewHolder.getView(R.id.sexTv);
        int sex = userinfo.getSex();
        // A sex of 1 or 2 chooses the boy or girl badge; any other value sets neither background
        // nor icon, but the age is still written.
        if(sex==1){
            sexLay.setBackground(mContext.getDrawable(R.drawable.sex_boylay));
                sexImg.setImageResource(R.mipmap.ic_c_boy);
        }else if (sex==2){
            sexLay.setBackground(mContext.getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        sexTv.setText(""+userinfo.getAge());
        LinearLayout contentLay = baseViewHolder.getView(R.id.contentLay);

        // An empty or null title hides the whole content block, plate tag included, even when a
        // plate name exists.
        if (TextUtils.isEmpty(infoBean.getTitle())) {
            contentLay.setVisibility(View.GONE);
        } else {
            TextView contentTv = baseViewHolder.getView(R.id.contentTv);
            contentLay.setVisibility(View.VISIBLE);
            // The prefix length fixes the span range: for plate name "Cats" the prefix "#Cats" has
            // length 5, so characters 0 to 4 form the tag and the title starts at index 5.
            String  plateStr = "#"+infoBean.getPlatename()+"";
            // TextViewSetColor.getsetColor receives the full text, the prefix length and the blue
            // color resource, and the SpannableString it returns is what the click span is added
            // to.
            SpannableString s = TextViewSetColor.getsetColor(plateStr+infoBean.getTitle(), plateStr.length(), mContext.getResources().getColor(R.color.blue));
            ClickableSpan clickableSpan = new ClickableSpan() {


                // Overriding updateDrawState lets the clickable tag keep a fixed color with no
                // underline instead of the default link styling.
                @Override
                public void updateDrawState(TextPaint ds){
                    super.updateDrawState(ds);
//设置文字的颜色
                    ds.setColor(Color.parseColor("#7D7DFF"));
//去掉下划线
                    ds.setUnderlineText(false);
                }
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/community/communityhome")
                            .withString("plate_id", "" + infoBean.getPlate_id()).navigation();
                }
            };
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of the tag joins the span,
            // while text inserted at its end does not.
            s.setSpan(clickableSpan,0,plateStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentTv.setText(s);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod;
            // without this line the tag would be styled but not clickable.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        }

        //media
        List<String> media = infoBean.getMedia();
        LinearLayout oneImgLay = baseViewHolder.getView(R.id.oneImgLay);
        LinearLayout imgMoreLay = baseViewHolder.getView(R.id.imgMoreLay);

        // The image count picks the layout: none hides both containers, one uses the single large
        // image, and two or more use a three-column grid.
        if (media.size() == 0) {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.GONE);
        } else if (media.size() == 1) {
            oneImgLay.setVisibility(View.VISIBLE);
            imgMoreLay.setVisibility(View.GONE);
            RoundedImageView oneImg = baseViewHolder.getView(R.id.oneImg);
            ImgLoader.display(mContext, media.get(0), oneImg);

            oneImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The single image opens the picture viewer with the whole list and pos "1",
                    // matching the 1-based positions the grid sends.
                    ARouter.getInstance()
                            .build("/allpublic/pic")
                            .withStringArrayList("list", (ArrayList<String>) media)
                            .withString("pos", String.valueOf(1)).navigation();
                }
            });
        } else {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.VISIBLE);
            RecyclerView imgMoreRectView = baseViewHolder.getView(R.id.imgMoreRectView);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            imgMoreRectView.setLayoutManager(layoutManager);
            IimgAdapter feedbackImgAdapter = new IimgAdapter(R.layout.feedback_img_item2, media);
            imgMoreRectView.setAdapter(feedbackImgAdapter);

                   // A click registered through RecyclerMarginClickHelper opens the post detail
                   // with the post id and an empty title.
                   RecyclerMarginClickHelper.setOnMarginClickListener(imgMoreRectView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/community/communitydetail")
                            .withString("postid",""+infoBean.getId())
                            .withString("titleName","")
                            .navigation();
                }
            });

            feedbackImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The grid index is zero-based but pos is sent one-based: tapping the third
                    // image gives i = 2 and pos "3".
                    ARouter.getInstance()
                            .build("/allpublic/pic")
                            .withStringArrayList("list", (ArrayList<String>) media)
                            .withString("pos", String.valueOf(i + 1)).navigation();

                }
            });
        }




        //zanImg
        ImageView zanImg = baseViewHolder.getView(R.id.zhanImg);
        // Taps on the like icon reach the owner's item-child click listener; the icon itself only
        // reflects my_praise, where 1 shows the liked image.
        baseViewHolder.addOnClickListener(R.id.zhanImg);
        //zhanImg_tv_item
        TextView zhanImg_tv_item = baseViewHolder.getView(R.id.zanNumTVItem);
           zhanImg_tv_item.setText(""+infoBean.getPraise_num());
        //my_praise  是否点赞过了
        int my_praise = infoBean.getMy_praise();
        if(my_praise==1){
            zanImg.setImageResource(R.mipmap.new_zan_yes_1);
        }else{
            zanImg.setImageResource(R.mipmap.zan_no);
        }



        ImageView messImg = baseViewHolder.getView(R.id.messImg);
        baseViewHolder.addOnClickListener(R.id.messImg);
        TextView messTv = baseViewHolder.getView(R.id.messTv);
        messTv.setText(""+infoBean.getReply_num());

    }
    /**
     * Inner non-static adapter for the image grid; it shows each media string in a rounded image
     * using its own mContext.
     */
    public class IimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public IimgAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            RoundImageView itemImg = baseViewHolder.getView(R.id.itemImg1);
            ImgLoader.display(mContext, s, itemImg);
        }
    }
}
