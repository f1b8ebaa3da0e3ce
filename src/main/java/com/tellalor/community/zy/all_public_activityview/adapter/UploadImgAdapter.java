/*
 * Renders each FeedBackBean of the upload grid as either the add cell or an image cell.
 * item.getType() chooses the image, which delete badge shows and which child view reports clicks.
 * The activity tells these clicks apart by the clicked view's id.
 */
package com.tellalor.community.zy.all_public_activityview.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.bean.FeedBackBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;

import java.util.List;

/**
 * 相册上传的图片格子。type 1 是最后那个“添加图片”格，点它（itemImg1）去选图；type 0 是刚选的本地图片，
 * 点 deleteIMg 只在本地删掉；type 2 是相册里已有的图片，点 deleteIMg3 从服务器删掉。点击都交给页面的
 * OnItemChildClickListener。
 */
public class UploadImgAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    public UploadImgAdapter(@Nullable List<FeedBackBean> data) {
        super(R.layout.upload_img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        RoundImageView itemImg1 = helper.getView(R.id.itemImg1);
        ImageView deleteIMg = helper.getView(R.id.deleteIMg);
        ImageView deleteIMg3 = helper.getView(R.id.deleteIMg3);
        // Type 1 shows the fixed add icon instead of loading getImguil(), and hides both delete
        // badges.
        if (item.getType() == 1) {
            itemImg1.setImageResource(R.mipmap.feedback_addimg);
            deleteIMg.setVisibility(View.GONE);
            deleteIMg3.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.itemImg1);
        } else {
            ImgLoader.display(mContext, item.getImguil(), itemImg1);
            // 格子复用时去掉“添加”格留下的点击，点图片不再去选图
            itemImg1.setOnClickListener(null);
            // Exactly one badge is visible for types 0 and 2; any other type hides both.
            deleteIMg.setVisibility(item.getType() == 0 ? View.VISIBLE : View.GONE);
            deleteIMg3.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
            // Any type other than 0 registers deleteIMg3, so the clicked child id tells the
            // listener which delete path to take.
            helper.addOnClickListener(item.getType() == 0 ? R.id.deleteIMg : R.id.deleteIMg3);
        }
    }
}
