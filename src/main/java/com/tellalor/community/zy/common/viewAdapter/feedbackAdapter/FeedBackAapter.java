/*
 * Binds each FeedBackBean to one image cell of the shared feedback_img_item layout, picking the
 * add-image look or the picked-image look from the bean's type. The adapter only registers which
 * child views are clickable. The hosting page gets the click through its item-child listener and
 * decides whether to open the picker or delete the image.
 */
package com.tellalor.community.zy.common.viewAdapter.feedbackAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.FeedBackBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;

import java.util.List;

/**
 * 选图格子（反馈、发帖、上架商品、申请公会）。type 1 是最后那个“添加图片”格，点它（itemImg1）去选图；
 * 其余格显示选好的图片，点右上角 deleteIMg 删掉。两种点击都交给页面的 OnItemChildClickListener。
 */
public class FeedBackAapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    public FeedBackAapter(@Nullable List<FeedBackBean> data) {
        super(R.layout.feedback_img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        RoundImageView itemImg1 = helper.getView(R.id.itemImg1);
        ImageView deleteIMg = helper.getView(R.id.deleteIMg);
        // Any type other than 1 is drawn as a picked image, including an unset type of 0.
        if (item.getType() == 1) {
            itemImg1.setImageResource(R.mipmap.feedback_addimg);
            deleteIMg.setVisibility(View.GONE);
            // Only this branch registers itemImg1, so the picker can only be opened from the add
            // cell.
            helper.addOnClickListener(R.id.itemImg1);
        } else {
            ImgLoader.display(mContext, item.getImguil(), itemImg1);
            deleteIMg.setVisibility(View.VISIBLE);
            // 格子复用时去掉“添加”格留下的点击，点图片不再去选图
            itemImg1.setOnClickListener(null);
            helper.addOnClickListener(R.id.deleteIMg);
        }
    }
}
