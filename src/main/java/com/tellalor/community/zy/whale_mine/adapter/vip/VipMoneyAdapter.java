/*
 * Shows one VIP price plan per row: its name, tips, a yuan-prefixed price and its time length,
 * with the buy button wired as a clickable child.
 */
package com.tellalor.community.zy.whale_mine.adapter.vip;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.VipBean;

import java.util.List;

public class VipMoneyAdapter extends BaseQuickAdapter<VipBean.VipMoneyBean, BaseViewHolder> {


    public VipMoneyAdapter(int layoutResId, List<VipBean.VipMoneyBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBean.VipMoneyBean item) {
        String name = item.getName();
        helper.setText(R.id.numTv2, name);

        helper.setText(R.id.vipNumTv, item.getTips());
        // A money value of 30 renders as "￥30"; a null money renders as "￥null".
        helper.setText(R.id.moneyTv, "￥" + item.getMoney());

        // The purchase image is registered so its taps reach the owning screen's item-child click
        // listener.
        helper.addOnClickListener(R.id.goMaiImg);
        TextView numTv = helper.getView(R.id.numTv);
        // Appending "" hands setText a String, so the time length is shown as plain text.
        numTv.setText(item.getTime_length() + "");
    }


}
