/*
 * Binds one post search result: the title, with every occurrence of the search term coloured, plus
 * the section name, like icon, like count and reply count. The term is given once in the
 * constructor and used for all rows. Taps on the like icon go to the page's child-click listener.
 */
package com.tellalor.community.zy.whale_community.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.bean.SearchCommunBean;

import java.util.List;

/**
 * 搜索到的帖子：标题（搜索词标红）、所在板块、点赞和回复数。点赞（zanImgx）交给页面的 OnItemChildClickListener。
 */
public class SearchPostAdapter extends BaseQuickAdapter<SearchCommunBean, BaseViewHolder> {

    /**
     * 搜索词
     */
    private String searchMessage;

    /**
     * searchMessage is fixed for this adapter's lifetime; a null or empty term turns highlighting
     * off.
     */
    public SearchPostAdapter(int layoutResId, @Nullable List<SearchCommunBean> data, String searchMessage) {
        super(layoutResId, data);
        this.searchMessage = searchMessage;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCommunBean item) {
        String title = "" + item.getTitle();
        SpannableString spannable = new SpannableString(title);
        if (!TextUtils.isEmpty(searchMessage)) {
            // indexOf is case-sensitive and each search resumes after the previous match, so
            // matches never overlap. Example: title "cat and cat" with term "cat" colours 0–3,
            // then resumes at 3 and finds 8 and colours 8–11, then resumes at 11 and gets -1. With
            // "aaa" and term "aa", only 0–2 is coloured.
            int start = title.indexOf(searchMessage);
            while (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorfa4e44)),
                        start, start + searchMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = title.indexOf(searchMessage, start + searchMessage.length());
            }
        }
        helper.setText(R.id.searchTitleTv, spannable);
        helper.setText(R.id.plateNameTv, "" + item.getPlate_name());

        ImageView zanImgx = helper.getView(R.id.zanImgx);
        if (item.getMy_praise() == 1) {
            zanImgx.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImgx.setImageResource(R.mipmap.zan_no);
        }
        helper.addOnClickListener(R.id.zanImgx);
        helper.setText(R.id.zanNumTv, "" + item.getPraise_num());
        // The reply count is followed by the suffix 回复, unlike the like count, which is shown
        // bare.
        helper.setText(R.id.messTv, item.getReply_num() + "回复");
    }
}
