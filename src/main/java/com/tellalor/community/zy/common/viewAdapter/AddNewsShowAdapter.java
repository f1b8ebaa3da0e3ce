/*
 * Binds each WholeplateBean entry to a row layout chosen by the caller. It loads the bean's image
 * URL into a rounded image view through ImgLoader and shows the bean's name as text.
 */
package com.tellalor.community.zy.common.viewAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.AllCommunBean;
import com.tellalor.community.zy.common.glide.ImgLoader;

import java.util.List;

public class AddNewsShowAdapter extends BaseQuickAdapter<AllCommunBean.WholeplateBean, BaseViewHolder> {

    public AddNewsShowAdapter(int layoutResId, @Nullable List<AllCommunBean.WholeplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCommunBean.WholeplateBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.itemImgadd);
        ImgLoader.display(mContext, item.getImg(), roundedImageView);
        // The empty-string prefix turns a null name into the literal text "null" instead of
        // passing null to setText.
        helper.setText(R.id.itemNameTva, "" + item.getName());

    }

}
