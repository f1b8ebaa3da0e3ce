/*
 * Binds each community plate entry in a RecyclerView row, loading its image into a rounded image
 * view and showing its name, with no click handling registered here.
 */
package com.tellalor.community.zy.main.adapter.commAdapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.bean.CommunityBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.main.R;

import java.util.List;

public class comLeftAdapter extends BaseQuickAdapter<CommunityBean.UplateBean, BaseViewHolder> {
    public comLeftAdapter(int layoutResId, @Nullable List<CommunityBean.UplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityBean.UplateBean uplateBean) {
        RoundedImageView leftImg = baseViewHolder.getView(R.id.left_Img);
        TextView leftName= baseViewHolder.getView(R.id.leftName);
        // Unlike the full plate list adapter, no placeholder is set when the image is empty; the
        // value is passed through as text to ImgLoader.display.
        ImgLoader.display(mContext, "" + uplateBean.getImg(), leftImg);
        leftName.setText(""+uplateBean.getName());
    }
}
