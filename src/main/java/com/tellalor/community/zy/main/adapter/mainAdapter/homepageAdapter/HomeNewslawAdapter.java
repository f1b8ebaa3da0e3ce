/*
 * Fills a lawyer card from a LawBean: photo, name, occupation, years of practice and expertise.
 * The consult button is exposed to the host through a child click.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.LawBean;

import java.util.List;

public class HomeNewslawAdapter extends BaseQuickAdapter<LawBean, BaseViewHolder> {


    public HomeNewslawAdapter(int layoutResId, @Nullable List<LawBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawBean item) {

        RoundImageView itemlawItemImg = helper.getView(R.id.itemlawItemImg);
        ImgLoader.display(mContext, item.getImg(), itemlawItemImg);
        TextView lawItemNameTv = helper.getView(R.id.lawItemNameTv);
        lawItemNameTv.setText(item.getName() + "");

        TextView lawJobTv = helper.getView(R.id.lawJobTv);
        lawJobTv.setText(item.getOccupation() + "");
        TextView lawitemAdressTv = helper.getView(R.id.lawitemAdressTv);
        // Years are wrapped in a label and a unit, so years 5 shows "从业年限：5年"; this text goes into
        // the view with the address id.
        lawitemAdressTv.setText("从业年限：" + item.getYears() + "年");
        TextView lawitemPhoneTv = helper.getView(R.id.lawitemPhoneTv);
        // Expertise gets its own label and goes into the view with the phone id.
        lawitemPhoneTv.setText("专长领域：" + item.getExpertise());


        TextView zixunTv = helper.getView(R.id.zixunTv);
        // Only registration happens here; the host's item-child listener handles the consult tap
        // for this position.
        helper.addOnClickListener(R.id.zixunTv);
    }
}
