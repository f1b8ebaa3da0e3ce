/*
 * Binds each row of the full plate list: an image with a bundled placeholder, the plate name, and
 * a follow button whose text, background and text color are chosen from the item's type. Taps on
 * the button are reported through the BaseQuickAdapter child-click callback, so the screen that
 * owns this adapter decides what following does.
 */
package com.tellalor.community.zy.main.adapter.commAdapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.bean.AllCommunBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.main.R;

import java.util.List;

public class comRightAdapter extends BaseQuickAdapter<AllCommunBean.WholeplateBean, BaseViewHolder> {
    public comRightAdapter(int layoutResId, @Nullable List<AllCommunBean.WholeplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllCommunBean.WholeplateBean wholeplateBean) {

        RoundedImageView leftImg = baseViewHolder.getView(R.id.left_Img);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // bundled placeholder instead of a network load.
        if (!TextUtils.isEmpty(wholeplateBean.getImg())) {
            ImgLoader.display(mContext, wholeplateBean.getImg(), leftImg);
        } else {
            leftImg.setImageResource(R.mipmap.linglingtu);
        }

        baseViewHolder.setText(R.id.leftName,""+wholeplateBean.getName());

        // Registering the child id makes BaseQuickAdapter forward taps on the button to its
        // OnItemChildClickListener together with the row position.
        baseViewHolder.addOnClickListener(R.id.rightGzTv);
        int type = wholeplateBean.getType();
        TextView rightGzTv = baseViewHolder.getView(R.id.rightGzTv);
        // Type 1 gets the not-yet-followed styling; a type other than 1 or 2 leaves the button as
        // it was last bound.
        if (type == 1) {
            rightGzTv.setText("关注");
            rightGzTv.setBackground(mContext.getResources().getDrawable(R.drawable.yellow17));
            rightGzTv.setTextColor(mContext.getResources().getColor(R.color.color222222));
        } else if (type == 2) {  //已关注
            rightGzTv.setText("已关注");
            rightGzTv.setBackground(mContext.getResources().getDrawable(R.drawable.hui999_17));
            rightGzTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
