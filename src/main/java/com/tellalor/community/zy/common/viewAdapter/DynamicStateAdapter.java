/*
 * Renders a feed of posts. Each row shows the author's avatar, nickname and time, an optional text
 * block, a media area that switches between a single image and a three-column grid, and praise and
 * reply counts. Tapping an image opens the picture viewer route with the whole URL list and a
 * 1-based position. Tapping the grid's empty margins opens the post's detail route. The praise and
 * reply icons only register as child views, so the host's item-child listener handles their
 * clicks.
 */
package com.tellalor.community.zy.common.viewAdapter;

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
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.postBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RecyclerMarginClickHelper;
import com.tellalor.community.zy.common.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicStateAdapter extends BaseQuickAdapter<postBean, BaseViewHolder> {

    public DynamicStateAdapter(int layoutResId, @Nullable List<postBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, postBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.itemImg);
        // getUserinfo() is dereferenced directly, so each post is expected to carry user info.
        ImgLoader.display(mContext, item.getUserinfo().getAvatar(), roundedImageView);
        helper.setText(R.id.younameTv, "" + item.getUserinfo().getUser_nicename());
        helper.setText(R.id.shtime, item.getAdd_time_cn());
        LinearLayout contentLay = helper.getView(R.id.contentLay);
        if (TextUtils.isEmpty(item.getContent())) {
            contentLay.setVisibility(View.GONE);
        } else {
            contentLay.setVisibility(View.VISIBLE);
            helper.setText(R.id.contentTv, "" + item.getTitle());
        }
        List<String> imgs = item.getMedia();
        LinearLayout OneImgLay = helper.getView(R.id.oneImgLay);
        LinearLayout moreImgLay = helper.getView(R.id.imgMoreLay);
        // The media count picks the layout: zero hides both containers, one uses the single-image
        // view, and two or more use the grid. Every branch sets both containers' visibility, so a
        // recycled row never keeps the previous post's layout.
        if (imgs.size() == 0) {
            OneImgLay.setVisibility(View.GONE);
            moreImgLay.setVisibility(View.GONE);
        } else if (imgs.size() == 1) {
            OneImgLay.setVisibility(View.VISIBLE);
            moreImgLay.setVisibility(View.GONE);
            RoundedImageView oneImgV = helper.getView(R.id.oneImg);
            ImgLoader.display(mContext, imgs.get(0), oneImgV);
            oneImgV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer receives the full list plus position "1", which matches the
                    // 1-based numbering the grid listener produces with position + 1.
                    ARouter.getInstance().build("/allpublic/pic").withStringArrayList("list", (ArrayList<String>) imgs)
                            .withString("pos",String.valueOf(1)).navigation();
                }
            });
        } else {
            OneImgLay.setVisibility(View.GONE);
            moreImgLay.setVisibility(View.VISIBLE);
            RecyclerView imgRect = helper.getView(R.id.imgMoreRectView);
            // A new GridLayoutManager and IimgAdapter are created on every bind, so the grid
            // reflects this post's list. With four images, the grid shows a row of three and then
            // a row of one.
            imgRect.setLayoutManager(new GridLayoutManager(mContext, 3));
            IimgAdapter iiAdapter = new IimgAdapter(R.layout.feedback_img_item2, imgs);
            imgRect.setAdapter(iiAdapter);
            //设置item之间的和itemlay的点击事件。
            RecyclerMarginClickHelper.setOnMarginClickListener(imgRect, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the post id is passed, with an empty title name. This fires for grid
                    // taps that miss every image.
                    ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + item.getId())
                            .withString("titleName", "").navigation();
                }
            });
            iiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the 0-based grid index, so tapping the third image sends "3".
                    ARouter.getInstance().build("/allpublic/pic").withStringArrayList("list", (ArrayList<String>) imgs)
                            .withString("pos",String.valueOf(position+1)).navigation();
                }
            });


        }
        ImageView zanImg = helper.getView(R.id.zhanImg);
        // Registering the icon hands its clicks, with the row position, to the adapter's
        // item-child click listener. The icon and count here only reflect the bean, so after a
        // praise the host must update the bean and refresh the row.
        helper.addOnClickListener(R.id.zhanImg);
        TextView zan = helper.getView(R.id.zanNumTVItem);
        zan.setText("" + item.getPraise_num());
        // Only a my_praise value of 1 shows the filled icon; any other value shows the empty one.
        if (item.getMy_praise() == 1) {
            zanImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImg.setImageResource(R.mipmap.zan_no);
        }

        ImageView messageImg = helper.getView(R.id.messImg);
        helper.addOnClickListener(R.id.messImg);
        TextView messageTv = helper.getView(R.id.messTv);
        messageTv.setText("" + item.getReply_num());

    }

    /**
     * Cell adapter for the media grid above. It loads each URL into the cell's round image view
     * and has no click handling of its own, leaving clicks to the listener set in convert.
     */
    public class IimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public IimgAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RoundImageView imgview = helper.getView(R.id.itemImg1);
            ImgLoader.display(mContext, item, imgview);

        }
    }

}
