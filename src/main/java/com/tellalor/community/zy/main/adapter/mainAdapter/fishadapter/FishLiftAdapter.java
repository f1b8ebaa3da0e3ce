/*
 * Binds each card of the left fish list: a title, a set of avatars added to a PileLayout, and a
 * nested AutoPollRecyclerView_01 list of content entries driven by FishItemGunAdapter. Each
 * sub-area is hidden when its list is empty. Both are rebuilt from scratch on every bind because
 * rows are recycled.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.fishadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.AutoPollRecyclerView_01;
import com.tellalor.community.zy.common.view.PileLayout;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.fishLeftBean;

import java.util.List;

public class FishLiftAdapter extends BaseQuickAdapter<fishLeftBean.InfoBean, BaseViewHolder> {
    public FishLiftAdapter(int layoutResId, @Nullable List<fishLeftBean.InfoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, fishLeftBean.InfoBean infoBean) {

        //titlefish
        TextView titlefish = baseViewHolder.getView(R.id.titlefish);
        titlefish.setText("" + infoBean.getTitle());

        List<String> avatar = infoBean.getAvatar();
        PileLayout headsImgPole = baseViewHolder.getView(R.id.headsImgPole);
        // Clearing first is required because a recycled row still holds the avatars of the item it
        // showed before; without this the pile would grow on each rebind.
        headsImgPole.removeAllViews();

        if (avatar.size() > 0) {
            headsImgPole.setVisibility(View.VISIBLE);
            LayoutInflater from = LayoutInflater.from(mContext);

            for (int i = 0; i < avatar.size(); i++) {
                // Inflating with the pile as parent but attachToRoot false applies the layout
                // params from fish_item_headimg, and addView then attaches the view exactly once.
                RoundedImageView viewImg =  (RoundedImageView) from.inflate(R.layout.fish_item_headimg, headsImgPole, false);
                logXutis.e("获取叠加头像测试","avatar.get(i)==>"+avatar.get(i));
                ImgLoader.display(mContext,avatar.get(i), viewImg);
                headsImgPole.addView(viewImg);
            }
        } else {
            headsImgPole.setVisibility(View.GONE);
        }


        AutoPollRecyclerView_01 gunpollRecy = baseViewHolder.getView(R.id.gunpollRecy);
        List<fishLeftBean.InfoBean.contentBean> content = infoBean.getContent();
        // FishItemGunAdapter wraps positions with a modulo, so it is only created when content has
        // at least one entry; otherwise the list is hidden.
        if(content.size()>0){
            gunpollRecy.setVisibility(View.VISIBLE);
            FishItemGunAdapter fishItemGunAdapter = new FishItemGunAdapter(content,mContext);
            gunpollRecy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
            gunpollRecy.setAdapter(fishItemGunAdapter);
            // start is called only after the layout manager and adapter are set, and again on each
            // bind that has content.
            gunpollRecy.start();

        }else{
            gunpollRecy.setVisibility(View.GONE);
        }

    }
}
