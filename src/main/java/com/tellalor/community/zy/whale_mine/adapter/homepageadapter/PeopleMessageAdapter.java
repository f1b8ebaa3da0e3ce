/*
 * Binds one comment on a user's page: the commenter's avatar and nickname from the nested user
 * info, a badge chosen by type, the time label and the comment text. A delete control is shown or
 * hidden by the del flag. Taps on deleteIMG are forwarded to the adapter's child-click listener
 * for the host to act on.
 */
package com.tellalor.community.zy.whale_mine.adapter.homepageadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.bean.PeopleMessagePLBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.whale_mine.R;

import java.util.List;

public class PeopleMessageAdapter extends BaseQuickAdapter<PeopleMessagePLBean, BaseViewHolder> {

    public PeopleMessageAdapter(int layoutResId, @Nullable List<PeopleMessagePLBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleMessagePLBean item) {
        RoundedImageView itemImg = (RoundedImageView) helper.getView(R.id.itemImg);
        RelativeLayout deleteRlAY = (RelativeLayout) helper.getView(R.id.deleteRlAY);

        ImgLoader.display(mContext, item.getUserinfo().getAvatar(), itemImg);

        helper.setText(R.id.younnameTv, "" + item.getUserinfo().getUser_nicename());

        ImageView styleImg = (ImageView) helper.getView(R.id.styleImg);

        int type = item.getType();
        // Types 1 and 2 each get their own badge, while 0 and 3 share the fensiimg badge.
        if (type == 0) {
            styleImg.setImageResource(R.mipmap.fensiimg);
        } else if (type == 1) {
            styleImg.setImageResource(R.mipmap.zhuboimg);
        } else if (type == 2) {
            styleImg.setImageResource(R.mipmap.gonghuiimg);
        } else if (type == 3) {
            styleImg.setImageResource(R.mipmap.fensiimg);

        }

        helper.setText(R.id.timeTv, "" + item.getAdd_time_cn());

        helper.setText(R.id.contentTv,""+item.getContent());

        helper.addOnClickListener(R.id.deleteIMG);//删除

        // A del of 0 hides the delete area and any non-zero value shows it, so the deleteIMG tap
        // registered above can only be made in the second case.
        if(item.getDel()==0){
            deleteRlAY.setVisibility(View.GONE);
        }else{
            deleteRlAY.setVisibility(View.VISIBLE);

        }

    }
}
