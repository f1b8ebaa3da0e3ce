/*
 * Renders the home news feed as a multi-type list, where each entry's item type picks one of four
 * layouts registered in the constructor. Type 0 is a title-only row and type 1 a title with one
 * picture. Type 2 puts a title above a three-column grid of its nested entries' pictures, and type
 * 3 is a daily-hot list with a "more" link. Types 2 and 3 build a fresh nested adapter on every
 * bind from the entry's own lists, and taps in the daily-hot list open a community post through
 * ARouter.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.NewstyleBean;
import com.tellalor.community.zy.main.bean.homebean.HomeNewBean;

import java.util.List;

public class HomeNewsMessAdapter extends BaseMultiItemQuickAdapter<HomeNewBean.PostBean.JournalismBean, BaseViewHolder> {



    /**
     * These numbers must match the values that convert tests against getItemtype, since each one
     * chooses both the layout and the branch that fills it.
     */
    public HomeNewsMessAdapter(List<HomeNewBean.PostBean.JournalismBean> data) {
        super(data);
        addItemType(0, R.layout.noimg_newsonley_title);
        addItemType(1, R.layout.home_news_1_img);
        addItemType(2, R.layout.home_new_3_img);
        addItemType(3, R.layout.home_news_tadayhot);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewBean.PostBean.JournalismBean item) {

        // Read before the branch because types 1 and 2 both use the nested entries.
        List<HomeNewBean.PostBean.JournalismBean.JournalismsBean> journalisms = item.getJournalisms();
        int itemtype = item.getItemtype();
        if (itemtype==0){
            // Registers the row container for child clicks, so taps reach whatever item-child
            // click listener the owner sets on this adapter rather than one set here.
            helper.addOnClickListener(R.id.OnleynewsLay);
            TextView tieleNoImg = helper.getView(R.id.showTieleNoImg);
            tieleNoImg.setText(""+item.getTitle());

        }else if (itemtype==1){

            TextView title1img= helper.getView(R.id.title1img);
            ImageView new1img= helper.getView(R.id.new1img);

            title1img.setText(""+item.getTitle());
            String img = item.getImg();
            // Picture choice uses the entry's own image first, then the first nested entry's
            // image, and otherwise hides the view. For example, an empty img with two nested
            // entries shows the first nested entry's image.
            if (!TextUtils.isEmpty(img)){
                new1img.setVisibility(View.VISIBLE);
                ImgLoader.display(mContext,img,new1img);
            }else {
                if (journalisms.size()==0){
                    new1img.setVisibility(View.GONE);
                }else {
                    // VISIBLE is set again here because a recycled holder may arrive with the
                    // picture hidden.
                    new1img.setVisibility(View.VISIBLE);
                    String img1 = journalisms.get(0).getImg();
                    ImgLoader.display(mContext,img1,new1img);
                }
            }




        }else if (itemtype==2){
            TextView title3img= helper.getView(R.id.title3img);
            title3img.setText(""+item.getTitle());
            RecyclerView item3RecyView= helper.getView(R.id.item3RecyView);
            // A new layout manager and adapter are set on every bind, so the grid always shows
            // this entry's nested list and not one left on a recycled holder.
            item3RecyView.setLayoutManager(new GridLayoutManager(mContext,3));
            // recycled holders already carry the decoration
            if (item3RecyView.getItemDecorationCount()==0){
                item3RecyView.addItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.white), 6f, 0));
            }

            Three3imgItemAdapter three3imgItemAdapter = new Three3imgItemAdapter(R.layout.home_new_3img_item, journalisms);
            item3RecyView.setAdapter(three3imgItemAdapter);

        }else if (itemtype==3){

            helper.addOnClickListener(R.id.dayHotMoreLay);
            View dayHotMoreLay= helper.getView(R.id.dayHotMoreLay);
            RecyclerView dayhotRecyView= helper.getView(R.id.dayhotRecyView);
            dayhotRecyView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            NewHotDayAdapter newHotDayAdapter = new NewHotDayAdapter(R.layout.day_hot_item, item.getNewStyle());
            dayhotRecyView.setAdapter(newHotDayAdapter);
            newHotDayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The clicked position indexes the same newStyle list that was given to the
                    // nested adapter. The post id is sent as a string and the title name is left
                    // empty.
                    ARouter.getInstance().build("/community/communitydetail")
                            .withString("postid",""+((NewstyleBean) item.getNewStyle().get(position)).getPost_id())
                            .withString("titleName","")
                            .navigation();

                }
            });



            dayHotMoreLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The app navigates to the community home with plate id "3" only when a login
                    // bean is stored. Without one, the tap does nothing.
                    if (AppConfig.getInstance().getUserLoginBean(mContext)!=null){
                        ARouter.getInstance().build("/community/communityhome")
                                .withString("plate_id","3")
                                .navigation();
                    }
                }
            });

        }




    }

    /**
     * Grid cell adapter for type 2 entries, where each cell loads one nested entry's image. As an
     * inner class, it is created inside the outer adapter's convert on each bind.
     */
    public class Three3imgItemAdapter extends BaseQuickAdapter<HomeNewBean.PostBean.JournalismBean.JournalismsBean, BaseViewHolder> {

        public Three3imgItemAdapter(int layoutResId,  @Nullable List<HomeNewBean.PostBean.JournalismBean.JournalismsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeNewBean.PostBean.JournalismBean.JournalismsBean item) {
            ImageView three3itemImg = helper.getView(R.id.three3itemImg);
            ImgLoader.display(mContext,item.getImg(),three3itemImg);

        }
    }




}
