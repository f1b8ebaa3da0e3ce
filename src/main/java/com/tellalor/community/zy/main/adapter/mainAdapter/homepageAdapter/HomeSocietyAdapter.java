/*
 * Binds each society row: badge image, name, star rating, an optional notice, a comment count, and
 * like and dislike states with their counts. The like, comment and dislike areas are registered as
 * child clicks, so the host's item-child listener receives those taps by position.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeSocietyBean;

import java.util.List;

//首页--社团
public class HomeSocietyAdapter extends BaseQuickAdapter<HomeSocietyBean.ResultBean, BaseViewHolder> {


    public HomeSocietyAdapter(int layoutResId, @Nullable List<HomeSocietyBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSocietyBean.ResultBean item) {
        RoundImageView rightItemImg = helper.getView(R.id.rightItemImg);
        ImgLoader.display(mContext, item.getBadge(), rightItemImg);
        TextView titleRightTv = helper.getView(R.id.titleRightTv);
        titleRightTv.setText(item.getName() + "");
        NewsRatingBar rb = helper.getView(R.id.id_ratingbar2);
        rb.setStar(item.getStar());
        TextView rightcontentTv = helper.getView(R.id.rightcontentTv);
        String contentTv = item.getNotice();
        // isEmpty treats both null and "" as empty and hides the line. The visible branch is set
        // explicitly so that a recycled row that hid it shows it again.
        if (TextUtils.isEmpty(contentTv)) {
            rightcontentTv.setVisibility(View.GONE);
        } else {
            rightcontentTv.setVisibility(View.VISIBLE);
            rightcontentTv.setText(item.getNotice() + "");
        }

        LinearLayout zanLay = helper.getView(R.id.zanLay);
        helper.addOnClickListener(R.id.zanLay);
        ImageView zanImgNiu = helper.getView(R.id.zanImgNiu);
        TextView caiYesTv = helper.getView(R.id.caiYesTv);
        LinearLayout pinlunLay = helper.getView(R.id.pinlunLay);
        helper.addOnClickListener(R.id.pinlunLay);

        TextView pinlunTv = helper.getView(R.id.pinlunTv);
        pinlunTv.setText(item.getComment_num() + "");

        int is_good = item.getIs_good();
        // Logs the like flag at error level on every bind.
        logXutis.e("主播列表", "主播列表.getIs_good()==>" + is_good);
        // is_good of 1 shows the liked thumb; any other value shows the default one. Both are set
        // so a recycled row never keeps the old icon.
        if (is_good == 1) {//已点赞
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
        }
        caiYesTv.setText(item.getGoods() + "");
        LinearLayout caiLay = helper.getView(R.id.caiLay);
        helper.addOnClickListener(R.id.caiLay);
        ImageView caiImg = helper.getView(R.id.caiImg);
        TextView caiNoTv = helper.getView(R.id.caiNoTv);

        int is_bad = item.getIs_bad();
        int bads = item.getBads();
        // is_bad of 1 shows the disliked icon; any other value shows the neutral one.
        if (is_bad == 1) {//已踩
            caiImg.setImageResource(R.mipmap.news_zan_no);
        } else {
            caiImg.setImageResource(R.mipmap.news_zan_no_0);
        }
        // bads is an int, so appending "" makes setText take text instead of treating the number
        // as a string resource id.
        caiNoTv.setText(bads + "");
    }
}
