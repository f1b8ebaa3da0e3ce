/*
 * Chat message list adapter that inflates a different layout for each IUBean item type. Both
 * layouts share the time, avatar and content views. Received messages also show the sender's
 * nickname and format their time depending on whether it falls on the current day.
 */
package com.tellalor.community.zy.common.viewAdapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.IUBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.view.TimeChange;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.text.ParseException;
import java.util.List;

public class UiAdapter extends BaseMultiItemQuickAdapter<IUBean, BaseViewHolder> {


    public UiAdapter(List<IUBean> data) {
        super(data);
        // 0: received message (left), 1: sent message (right)
        addItemType(0, R.layout.im_left);
        addItemType(1, R.layout.im_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, IUBean item) {

        TextView timetv = helper.getView(R.id.timetv);
        RoundImageView headImg = helper.getView(R.id.headImg);
        TextView content = helper.getView(R.id.conetctTv);

        // A type other than 0 or 1 matches no case and leaves the row's views unset.
        switch (item.getItemType()) {

            case 0:
                TextView namestv = helper.getView(R.id.nicknameTv);
                String timex = "";
                try {
                    // Today's messages are formatted by stringToDate and older ones by
                    // stampToTime, both from the same sent-time value.
                    if (TimeChange.IsToday(item.getSentTime())) {
                        timex = TimeChange.stringToDate(item.getSentTime());
                    }else {
                        timex = TimeChange.stampToTime(item.getSentTime());
                    }
                    logXutis.e("时间显示item","timexs==>"+item.getSentTime());
                    logXutis.e("时间显示item","timeshow==>"+timex);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                namestv.setText("" + item.getUser_nicename());
                timetv.setText(timex);
                ImgLoader.display(mContext, item.getAvatar(), headImg);
                content.setText(item.getContent());
                break;
            case 1:
                // Sent messages skip the today check and always format with stringToDate.
                String timexi = TimeChange.stringToDate(item.getSentTime());
                timetv.setText(timexi);
                ImgLoader.display(mContext, item.getAvatar(), headImg);
                content.setText(item.getContent());
                break;
        }

    }
}
