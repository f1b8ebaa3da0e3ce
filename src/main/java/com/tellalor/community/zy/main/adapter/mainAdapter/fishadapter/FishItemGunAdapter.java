/*
 * Feeds an endlessly scrolling vertical list of short entries, each with text and an avatar. It
 * reports a near-infinite item count and maps every position back into the data with a modulo. The
 * library's BaseViewHolder serves only as a plain holder, and this adapter inflates
 * fish_item_gun_lay itself.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.fishadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.fishLeftBean;

import java.util.List;

public class FishItemGunAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    List<fishLeftBean.InfoBean.contentBean> mData;
    Context context;

    public FishItemGunAdapter(List<fishLeftBean.InfoBean.contentBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fish_item_gun_lay, viewGroup, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(inflate);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
        // The position wraps around the list: with 3 entries, position 7 gives 7 % 3 = 1, the
        // second entry. An empty list would divide by zero, so callers must pass at least one
        // entry, as FishLiftAdapter does.
        fishLeftBean.InfoBean.contentBean pos = mData.get(i % mData.size());
        viewHolder.setText(R.id.titleName, pos.getContent());
        RoundImageView headImg = viewHolder.getView(R.id.headImg);
        ImgLoader.display(context, pos.getAvatar(), headImg);


    }

    // Effectively endless list; positions wrap around the data in onBindViewHolder
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }


}
