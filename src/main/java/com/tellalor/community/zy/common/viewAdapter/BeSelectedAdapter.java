/*
 * Binds BeSelectedBean rows. The first entry of the bean's image list goes into a rounded image,
 * and the brief, origin, purpose and yield go into four text views. Each of the last three is
 * prefixed with a fixed label naming its field.
 */
package com.tellalor.community.zy.common.viewAdapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.BeSelectedBean;
import com.tellalor.community.zy.common.glide.ImgLoader;

import java.util.List;

public class BeSelectedAdapter extends BaseQuickAdapter<BeSelectedBean, BaseViewHolder> {

    public BeSelectedAdapter(int layoutResId, @Nullable List<BeSelectedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeSelectedBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.itemRIMG);
        // Only the first image is used. A null or empty list cancels any pending load and clears
        // the view.
        if (item.getImg() != null && item.getImg().size() > 0) {
            ImgLoader.display(mContext, item.getImg().get(0), roundedImageView);
        } else {
            // Rows are recycled, so without this a holder that last showed another bean could keep
            // that bean's image or receive it later.
            Glide.with(mContext).clear(roundedImageView);
            roundedImageView.setImageDrawable(null);
        }

        helper.setText(R.id.titleTv, "" + item.getBrief());
        // Each label is joined to the raw value by string concatenation, so a null field shows as
        // the label followed by "null".
        helper.setText(R.id.candiTv, "产地：" + item.getOrigin());
        helper.setText(R.id.yongtuTv, "用途：" + item.getPurpose());
        helper.setText(R.id.canliangTv, "产量：" + item.getYield());


    }

}
