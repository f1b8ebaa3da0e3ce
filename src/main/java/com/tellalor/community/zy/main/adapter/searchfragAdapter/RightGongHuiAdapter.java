/*
 * Fills the right list of search results with one row per society entry: badge picture, name, star
 * rating, and a notice line shown only when the notice is non-empty.
 */
package com.tellalor.community.zy.main.adapter.searchfragAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homesearchbean.SearchSocietyBean;

import java.util.List;

public class RightGongHuiAdapter extends BaseQuickAdapter<SearchSocietyBean, BaseViewHolder> {
    public RightGongHuiAdapter(int layoutResId, @Nullable List<SearchSocietyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSocietyBean item) {
        RoundImageView roundImageView = helper.getView(R.id.rightItemImg);
        // The badge is passed to ImgLoader as it is, with no empty check or default picture of the
        // kind the left list uses.
        ImgLoader.display(mContext,item.getBadge(),roundImageView);
        helper.setText(R.id.titleRightTv,""+item.getName());
        TextView rightcontentTv = helper.getView(R.id.rightcontentTv);
        NewsRatingBar star2 = helper.getView(R.id.id_ratingbar2);
        star2.setStar(item.getStar());

        String notice = item.getNotice();//公告公告
        if (TextUtils.isEmpty(notice)){
            // GONE removes the notice line's space, so rows without a notice are shorter. VISIBLE
            // in the other branch restores the line on recycled holders.
            rightcontentTv.setVisibility(View.GONE);
        }else {
            rightcontentTv.setVisibility(View.VISIBLE);
            rightcontentTv.setText(""+ item.getNotice());
        }

    }
}
