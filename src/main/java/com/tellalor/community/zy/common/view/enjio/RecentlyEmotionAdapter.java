package com.tellalor.community.zy.common.view.enjio;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;

import java.util.List;

/**
 * 最近使用的表情，每一项是表情文字，图片通过 FaceUtil 查
 */
public class RecentlyEmotionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecentlyEmotionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_face);
        imageView.setImageResource(FaceUtil.getFaceImageRes(item));
    }
}
