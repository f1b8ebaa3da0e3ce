/*
 * Shows each judicial picture entry as a title plus one picture taken from its first journalism
 * entry, falling back to a default icon.
 */
package com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.LawTianDiBean;

import java.util.List;

//司法图典
public class LawTianDiAdapter extends BaseQuickAdapter<LawTianDiBean, BaseViewHolder> {


    public LawTianDiAdapter(int layoutResId, @Nullable List<LawTianDiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawTianDiBean item) {
        TextView tdTv = helper.getView(R.id.tdTv);
        tdTv.setText(item.getTitle() + "");

        ImageView shiwImG = helper.getView(R.id.shiwImG);
        List<LawTianDiBean.JournalismsBean> journalisms = item.getJournalisms();
        // The picture comes only from index 0. With no entries, or when that entry's img is null
        // or empty, the default icon is set, so a recycled row never keeps the previous picture.
        // An entry list whose first img is "" shows the default even if later entries have images.
        int size = journalisms.size();
        if (size > 0) {
            String img = journalisms.get(0).getImg();
            if (TextUtils.isEmpty(img)) {
                shiwImG.setImageResource(R.mipmap.head_default_icon);
            } else {
                ImgLoader.display(mContext, img, shiwImG);
            }
        } else {
            shiwImG.setImageResource(R.mipmap.head_default_icon);
        }

    }
}
