/*
 * Binds each live room row: cover image, name, brief text, comment count, and like and dislike
 * states with counts, laid out like the society row. The like, comment and dislike areas are
 * registered as child clicks, so the host's item-child listener acts on them by position.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeLiveStreamBean;

import java.util.List;

//首页 --直播间
public class LiveStreamAdapter extends BaseQuickAdapter<HomeLiveStreamBean.ResultBean, BaseViewHolder> {


    public LiveStreamAdapter(int layoutResId, @Nullable List<HomeLiveStreamBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveStreamBean.ResultBean item) {
        RoundImageView liveImg = helper.getView(R.id.liveImg);
        ImgLoader.display(mContext, item.getImg(), liveImg);
        TextView titleTv = helper.getView(R.id.titleTvlive);
        titleTv.setText(item.getName() + "");
        TextView itemComentTv = helper.getView(R.id.itemComentTv);
        itemComentTv.setText(item.getBrief() + "");

        LinearLayout zanLay = helper.getView(R.id.zanLay);
        helper.addOnClickListener(R.id.zanLay);
        ImageView zanImgNiu = helper.getView(R.id.zanImgNiu);
        LinearLayout pinlunLay = helper.getView(R.id.pinlunLay);
        TextView pinlunTv = helper.getView(R.id.pinlunTv);
        pinlunTv.setText(item.getComment_num() + "");
        helper.addOnClickListener(R.id.pinlunLay);
        TextView caiYesTv = helper.getView(R.id.caiYesTv);
        int is_good = item.getIs_good();
        // Logs the like flag at error level on every bind.
        logXutis.e("主播列表", "主播列表.getIs_good()==>" + is_good);
        // is_good of 1 shows the liked thumb and any other value shows the default; goods supplies
        // the like count shown beside it.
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
        // bads is an int, so appending "" passes text to setText rather than a number it would
        // read as a string resource id.
        caiNoTv.setText(bads + "");
    }
}
