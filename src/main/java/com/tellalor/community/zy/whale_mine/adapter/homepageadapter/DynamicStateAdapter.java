/*
 * Binds each post in a user's feed: author avatar, nickname, gender badge and age, posting time,
 * text, like icon with like and reply counts, and any attached images. The size of the media list
 * picks the layout. One URL shows a single image, more than one builds a nested three-column grid
 * backed by MoreAdapter, and none hides both. Tapping a single image or a grid cell opens the
 * /allpublic/pic route through ARouter with the whole URL list and a 1-based position string. Like
 * taps on zhanImg are forwarded to the adapter's child-click listener.
 */
package com.tellalor.community.zy.whale_mine.adapter.homepageadapter;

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
import com.tellalor.community.zy.common.view.RecyclerMarginClickHelper;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicStateAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    public DynamicStateAdapter(int layoutResId, @Nullable List<DynamicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {


        RoundedImageView itemImg = (RoundedImageView) helper.getView(R.id.itemImg);
        ImgLoader.display(mContext, item.getInfo().getAvatar(), itemImg);
        helper.setText(R.id.younameTv, "" + item.getInfo().getUser_nicename());


        LinearLayout sexLay = (LinearLayout) helper.getView(R.id.sexLay);
        ImageView sexImg = (ImageView) helper.getView(R.id.sexImg);
        TextView sexTv = (TextView) helper.getView(R.id.sexTv);

        // Sex 1 picks the boy style and 2 the girl style, and other values change neither view.
        int sex = item.getInfo().getSex();
        sexTv.setText(""+item.getInfo().getAge());

        if (sex == 1) {
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else if (sex == 2) {
            sexImg.setImageResource(R.mipmap.ic_c_girl);
            sexLay.setBackground(mContext.getResources().getDrawable(R.drawable.sex_girllay));

        }


        helper.setText(R.id.shtime, "" + item.getAdd_time_cn());


        LinearLayout contentLay = (LinearLayout) helper.getView(R.id.contentLay);


        TextView contentTv = (TextView) helper.getView(R.id.contentTv);

        // The text block is collapsed with GONE when the content field is null or empty, so an
        // image-only post takes no space for it.
        if(TextUtils.isEmpty(item.getContent())){
            contentLay.setVisibility(View.GONE);
        }else {
            contentLay.setVisibility(View.VISIBLE);

            contentTv.setText(""+item.getTitle());

        }

        ImageView zhanImg = (ImageView) helper.getView(R.id.zhanImg);
        helper.addOnClickListener(R.id.zhanImg);

        // A my_praise value of 1 shows the liked icon, and 0 or any other value shows the unliked
        // one.
        if (item.getMy_praise() == 1) {
            //点赞
            zhanImg.setImageResource(R.mipmap.new_zan_yes_1);


        }else {
            zhanImg.setImageResource(R.mipmap.zan_no);

        }


        helper.setText(R.id.zanNumTVItem, "" + item.getPraise_num());
        helper.setText(R.id.messTv, "" + item.getReply_num());

        //媒体

        List<String> media = item.getMedia();

        LinearLayout oneImgLay = (LinearLayout) helper.getView(R.id.oneImgLay);
        LinearLayout imgMoreLay = (LinearLayout) helper.getView(R.id.imgMoreLay);


        // A list of 4 URLs takes the grid branch, a list of 1 URL loads media.get(0) into oneImg,
        // and an empty list hides both containers.
        if(media.size()==1){
            RoundedImageView oneImg = (RoundedImageView)helper.getView(R.id.oneImg);

            oneImgLay.setVisibility(View.VISIBLE);
            imgMoreLay.setVisibility(View.GONE);
            ImgLoader.display(mContext, media.get(0), oneImg);
            //设置点击事件


            setOnClick(media, oneImg);


        }else if(media.size()>1){
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.VISIBLE);
            //设置3的
            RecyclerView imgMoreRectView = (RecyclerView) helper.getView(R.id.imgMoreRectView);
            setMoreImg(media,imgMoreRectView);
        }else{
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.GONE);
        }


    }


    //独立一张的点击事件
    private void setOnClick(List<String> media, RoundedImageView oneImg) {
        // The single-image viewer always opens at position 1, the first and only entry of the list
        // passed along.
        oneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) media)
                        .withString("pos", String.valueOf(1))
                        .navigation();
            }
        });
    }

    //设置点击事件
    private void setMoreImg(List<String> media, RecyclerView imgMoreRectView) {
        // Each bind installs a fresh three-column GridLayoutManager and a new MoreAdapter over the
        // current post's media list, so a reused row never keeps another post's images.
        imgMoreRectView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //设置3个的
        MoreAdapter moreAdapter = new MoreAdapter(R.layout.feedback_img_item11,media);
        imgMoreRectView.setAdapter(moreAdapter);


        //处理margin间隙点击事件的
        RecyclerMarginClickHelper.setOnMarginClickListener(imgMoreRectView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The grid position is 0-based, so one is added to match the 1-based pos that the
        // single-image case sends. Tapping the third cell sends 3.
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转 全屏幕浏览图片
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) media)
                        .withString("pos", String.valueOf(position + 1))
                        .navigation();
            }

        });

    }


    /**
     * Inner grid adapter in which each cell loads one URL into a rounded image and registers no
     * click target of its own. Taps arrive through the item listener set in setMoreImg.
     */
    public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MoreAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            RoundImageView itemImg1 = (RoundImageView) helper.getView(R.id.itemImg1);
            ImgLoader.display(mContext, item, itemImg1);

        }


    }



}
