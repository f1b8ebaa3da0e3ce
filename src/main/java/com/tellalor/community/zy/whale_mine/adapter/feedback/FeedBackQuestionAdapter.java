/*
 * Lists feedback problem types as radio-style rows, each with a name and a tip text. An image
 * shows the selected or unselected mark taken from the bean's flag.
 */
package com.tellalor.community.zy.whale_mine.adapter.feedback;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.bean.FeedBackBean;

import java.util.List;

public class FeedBackQuestionAdapter extends BaseQuickAdapter<FeedBackBean.ProblemBean, BaseViewHolder> {

    public FeedBackQuestionAdapter(int layoutResId, @Nullable List<FeedBackBean.ProblemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean.ProblemBean item) {

        TextView questTv = (TextView) helper.getView(R.id.questTv);
        ImageView cbImg = (ImageView) helper.getView(R.id.cbImg);
        // Taps on cb_item reach the adapter's child-click listener, but convert never changes the
        // flag. The mark therefore updates only when the bean changes and the row is bound again.
        helper.addOnClickListener(R.id.cb_item);
        TextView miaosuTv = (TextView) helper.getView(R.id.miaosuTv);

        questTv.setText(item.getName());
        miaosuTv.setText(item.getTips());


        if(item.isIsenck()){

            cbImg.setImageResource(R.mipmap.radrb_yes);
        }else{
            cbImg.setImageResource(R.mipmap.radrb_no);

        }

    }
}
