/*
 * Renders one purchase option per row from AnchorResumeBean.MainingBean: the frequency twice, the
 * VIP price and the regular price. Taps on the buy image go to the adapter's child-click listener.
 */
package com.tellalor.community.zy.whale_mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.AnchorResumeBean;

import java.util.List;

public class ResumeAdapter extends BaseQuickAdapter<AnchorResumeBean.MainingBean, BaseViewHolder> {

    public ResumeAdapter(int layoutResId, @Nullable List<AnchorResumeBean.MainingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorResumeBean.MainingBean item) {
        helper.setText(R.id.numTv,""+item.getFrequency());
        // A frequency of 5 gives 5 in numTv and 5次 here, a VIP price of 30 gives VIP专享价30元, and a
        // price of 50 gives ￥50.
        helper.setText(R.id.numTv2,""+item.getFrequency()+"次");
        helper.setText(R.id.vipNumTv,"VIP专享价"+item.getVipprice()+"元");
        helper.setText(R.id.moneyTv,"￥"+item.getPrice());

        helper.addOnClickListener(R.id.goMaiImg);

    }
}
