/*
 * Fills each comment row of a list from a DiteaLivePLBean: the author's avatar and nickname, the
 * content, the time text and a delete icon. The icon is shown only when the item's del value is
 * non-zero, and its clicks are registered so that the adapter's child-click listener receives them
 * together with the row position.
 */
package com.tellalor.community.zy.main.adapter.beselectedadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.bean.DiteaLivePLBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.main.R;

import java.util.List;

public class LiveStreamDetailAdapter extends BaseQuickAdapter<DiteaLivePLBean, BaseViewHolder> {

    public LiveStreamDetailAdapter(int layoutResId, List<DiteaLivePLBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiteaLivePLBean item) {

        RoundedImageView itemImg = helper.getView(R.id.itemImg);
        //头像
        ImgLoader.display(mContext, "" + item.getUserinfo().getAvatar(), itemImg);
        //姓名
        helper.setText(R.id.nameItem, item.getUserinfo().getUser_nicename() + "");
        //内容
        helper.setText(R.id.contecnTv, item.getContent() + "");
        //时间

        helper.setText(R.id.timeTv, "" + item.getAdd_time_cn());
        //判断是否有删除权限
        ImageView deleteimg = helper.getView(R.id.deleteimg);
        // A del of 0 hides the icon; any other value shows it, and the click registration below
        // applies in both cases.
        if (item.getDel() == 0) {
            //不是自己的数据没有删除权限
            deleteimg.setVisibility(View.GONE);
        } else {
            //是自己的数据能删除实现
            deleteimg.setVisibility(View.VISIBLE);
        }
        //点击删除
        helper.addOnClickListener(R.id.deleteimg);
    }
}
