/*
 * Renders payment-method rows for a dialog: an icon picked from the method title, the title text,
 * and a checkbox mirroring the bean's checked flag. The checkbox's clicks are forwarded to the
 * host, which owns the selection state.
 */
package com.tellalor.community.zy.common.viewAdapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.PayWayItemBean;

import java.util.List;

public class PayWayDialogAdapter extends BaseQuickAdapter<PayWayItemBean, BaseViewHolder> {

    public PayWayDialogAdapter(int layoutResId, @Nullable List<PayWayItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayItemBean item) {
        ImageView payImg = helper.getView(R.id.payIimg);
        TextView payTypeTv = helper.getView(R.id.payTypeTv);
        CheckBox ischeck = helper.getView(R.id.cbitem);
        String cowmsources = item.getTitle();
        // Only an exact match on this one title gets the first icon. Every other title, including
        // null, falls through to the second icon.
        if ("微信支付".equals(cowmsources)) {
            payImg.setImageResource(R.mipmap.weixinpayimh);
        } else {
            payImg.setImageResource(R.mipmap.zhifubaoimgpay);
        }

        // The checkbox only reflects isCheck. After a click, the host must update the beans and
        // refresh the list, or a recycled row keeps a stale state.
        helper.addOnClickListener(R.id.cbitem);
        if (item.isCheck() == true) {
            ischeck.setChecked(true);
        } else {
            ischeck.setChecked(false);
        }
        payTypeTv.setText("" + item.getTitle());
    }

}
