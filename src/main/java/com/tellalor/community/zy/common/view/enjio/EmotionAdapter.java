/*
 * Binds each face string in a grid to its image: convert looks up the face's drawable through
 * FaceUtil and sets it on the iv_face view of the item layout passed to the constructor.
 */
package com.tellalor.community.zy.common.view.enjio;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;

import java.util.List;

public class EmotionAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public EmotionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_face);
        // FaceUtil maps the item string to a drawable resource id, so the string list drives which
        // images appear.
        imageView.setImageResource(FaceUtil.getFaceImageRes(item));
    }
}
