/*
 * Binds news items of four kinds, each with its own layout registered in the constructor. convert
 * switches on the item's getType value. Only the today-hot kind (3) wires anything: its "more"
 * area is registered for child clicks.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.homebean.HomeNewsBean;

import java.util.List;

//新闻资讯适配类
public class HomeNewsAdapter extends BaseMultiItemQuickAdapter<HomeNewsBean, BaseViewHolder> {


    public HomeNewsAdapter(List<HomeNewsBean> data) {
        super(data);
        // Type 0 uses the top layout, 1 the one-image layout, 2 the three-image layout and 3 the
        // today-hot block.
        addItemType(0, R.layout.home_news_top);
        addItemType(1, R.layout.home_news_1_img);
        addItemType(2, R.layout.home_new_3_img);
        addItemType(3, R.layout.home_news_tadayhot);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsBean item) {
        int itemType = item.getType();
        switch (itemType) {
            case 0:
                TextView newTitle = helper.getView(R.id.titlenewsTv);
                TextView topRightTv = helper.getView(R.id.topRightTv);
                break;
            case 1:
                TextView title1img = helper.getView(R.id.title1img);
                ImageView new1img = helper.getView(R.id.new1img);
                break;
            case 2:
                TextView title3img = helper.getView(R.id.title3img);
                RecyclerView item3RecyView = helper.getView(R.id.item3RecyView);

                break;
            case 3:
                View dayHotMoreLay = helper.getView(R.id.dayHotMoreLay);
                RecyclerView dayhotRecyView = helper.getView(R.id.dayhotRecyView);
                // The tap reaches the host's OnItemChildClickListener with this row's position, so
                // the host decides where "more" leads.
                helper.addOnClickListener(R.id.dayHotMoreLay);

                break;
            default:
                break;
        }


    }
}
