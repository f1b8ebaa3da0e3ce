/*
 * Fills a lawyer card from HomeLowBean.LawyerBean: the photo, plus name, occupation, office and
 * phone, each prefixed with a Chinese label. It uses the same view ids as HomeNewslawAdapter but
 * registers no clicks.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeLowBean;

import java.util.List;

public class HomelawAdapter extends BaseQuickAdapter<HomeLowBean.LawyerBean, BaseViewHolder> {


    public HomelawAdapter(int layoutResId, @Nullable List<HomeLowBean.LawyerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLowBean.LawyerBean item) {

        RoundImageView itemlawItemImg = helper.getView(R.id.itemlawItemImg);
        ImgLoader.display(mContext, item.getImg(), itemlawItemImg);
        TextView lawItemNameTv = helper.getView(R.id.lawItemNameTv);
        // Each field is joined to its label by string concatenation, so a name "A" shows as
        // "姓名：A".
        lawItemNameTv.setText("姓名：" + item.getName());

        TextView lawJobTv = helper.getView(R.id.lawJobTv);
        lawJobTv.setText("职业：" + item.getOccupation());
        TextView lawitemAdressTv = helper.getView(R.id.lawitemAdressTv);
        // The office goes into the view with the address id, and the phone into the phone id.
        lawitemAdressTv.setText("事务所：" + item.getOffice());
        TextView lawitemPhoneTv = helper.getView(R.id.lawitemPhoneTv);
        lawitemPhoneTv.setText("联系电话：" + item.getPhone());
    }
}
