/*
 * Renders one balance-history row per MingXiBean, filling in its content, time and a signed,
 * colored amount chosen by the entry's type.
 */
package com.tellalor.community.zy.whale_mine.adapter.radpacketAdapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.MingXiBean;

import java.util.List;

public class RadDetailAdapter extends BaseQuickAdapter<MingXiBean, BaseViewHolder> {

    public RadDetailAdapter(int layoutResId, List<MingXiBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MingXiBean item) {
        // Prefixing "" turns each value into a String, so a null content or addtime shows as the
        // text "null" rather than failing.
        helper.setText(R.id.titleName,""+item.getContent());
        helper.setText(R.id.time_na,""+item.getAddtime());
        String methodName=""+item.getType();
        TextView tv= (TextView) helper.getView(R.id.moneyNumTv);
        //income 收入、expend 支出
        if ("income".equals(methodName)){
        tv.setTextColor(mContext.getResources().getColor(R.color.colorfa4e44));
            tv.setText("+"+item.getBalance());
        }else if("expend".equals(methodName)){
            tv.setTextColor(mContext.getResources().getColor(R.color.color222222));
            tv.setText("-"+item.getBalance());

        }
    }


}
