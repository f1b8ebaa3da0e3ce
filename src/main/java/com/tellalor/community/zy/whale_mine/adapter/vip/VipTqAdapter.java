/*
 * Shows one VIP privilege per row, loading its image through ImgLoader into tqimg and writing its
 * name into tqTv.
 */
package com.tellalor.community.zy.whale_mine.adapter.vip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.VipBean;

import java.util.List;

public class VipTqAdapter extends BaseQuickAdapter<VipBean.VipPrivilegeBean, BaseViewHolder> {


    public VipTqAdapter(int layoutResId, List<VipBean.VipPrivilegeBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.VipPrivilegeBean item) {

        ImageView tqimg = helper.getView(R.id.tqimg);
        ImgLoader.display(mContext, item.getImg(), tqimg);
        helper.setText(R.id.tqTv,item.getName());

    }


}
