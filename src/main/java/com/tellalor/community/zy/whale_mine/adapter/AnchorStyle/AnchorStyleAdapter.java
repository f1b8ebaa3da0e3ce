/*
 * Binds each AnchorStyleBean to one list row: an image loaded through ImgLoader, the name as text,
 * and a check box driven by the bean's checked value. The base adapter calls convert for every
 * bound row, so all three views are refreshed on each bind.
 */
package com.tellalor.community.zy.whale_mine.adapter.AnchorStyle;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.AnchorStyleBean;

import java.util.List;

public class AnchorStyleAdapter extends BaseQuickAdapter<AnchorStyleBean, BaseViewHolder> {

    public AnchorStyleAdapter(int layoutResId, @Nullable List<AnchorStyleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorStyleBean item) {

        CheckBox checkBox = (CheckBox) helper.getView(R.id.itemcb);
        ImageView itemImg = (ImageView) helper.getView(R.id.itemImgAnchor);


        ImgLoader.display(mContext, item.getImg(), itemImg);


        TextView itemTv = (TextView) helper.getView(R.id.itemTv);
        itemTv.setText("" + item.getName());


        // Only a value of exactly 1 ticks the box, and 0 or any other value clears it. Both
        // branches set the state because the row may be a reused one that showed another item.
        if (item.getChecked() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);

        }

    }
}
