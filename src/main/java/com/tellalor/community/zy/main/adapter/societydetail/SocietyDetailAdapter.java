/*
 * Binds each SocietyPLBean to one list row through BaseQuickAdapter: the author's avatar,
 * nickname, content and time text, plus a delete icon whose visibility follows the item's del
 * value. The library calls convert each time a row is bound. Clicks on the delete icon are
 * registered as child clicks, so the screen that owns this adapter receives them through its
 * child-click listener.
 */
package com.tellalor.community.zy.main.adapter.societydetail;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.bean.SocietyPLBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.main.R;

import java.util.List;

public class SocietyDetailAdapter extends BaseQuickAdapter<SocietyPLBean, BaseViewHolder> {
    public SocietyDetailAdapter(int layoutRessId, List<SocietyPLBean> data) {

        super(layoutRessId,data);



    }//这里是我自定义的构造函数





    @Override
    protected void convert(BaseViewHolder helper, SocietyPLBean item) {

        RoundedImageView  roundedImageView = helper.getView(R.id.itemImg);

        // Prefixing with an empty string turns a null avatar or name into the text "null" instead
        // of passing null on.
        ImgLoader.display(mContext, "" + item.getUserinfo().getAvatar(), roundedImageView);
        //加载图片的方法是传入 context，图片的url，imageview
        helper.setText(R.id.nameItem, "" + item.getUserinfo().getUser_nicename());
        helper.setText(R.id.contecnTv, "" + item.getContent());


        helper.setText(R.id.timeTv, "" + item.getAdd_time_cn());


        ImageView imageView =  helper.getView(R.id.deleteimg);
        // Only del == 0 hides the icon; any other value shows it. Both branches set visibility
        // because a recycled row view keeps whatever visibility it had for its previous item.
        if(item.getDel()==0){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
        }


        helper.addOnClickListener(R.id.deleteimg);


    }
}
