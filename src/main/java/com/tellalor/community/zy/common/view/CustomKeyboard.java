/*
 * Builds a 4x3 keypad in code: one vertical LinearLayout holding four horizontal rows of
 * TextViews, each tagged with its own label. Every key sends its click to onClick, which reads the
 * tag back. It turns the tag into a click(digit), confirm() or cancel() call on the single
 * registered listener. With no listener set, clicks are ignored.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.view.enjio.DpUtil;

/**
 * 数字密码键盘：1-9、0，"删除"和"确定"
 */
public class CustomKeyboard extends LinearLayout implements View.OnClickListener {

    private static final String DELETE = "删除";
    private static final String CONFIRM = "确定";
    /**
     * The row order here is the order on screen. The delete and confirm labels are also the tags
     * onClick compares against, so changing their text also changes how clicks are dispatched.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {DELETE, "0", CONFIRM}
    };
    private CustomerKeyboardClickListener mListener;

    public CustomKeyboard(Context context) {
        this(context, null);
    }

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int keyHeight = DpUtil.dp2px(50);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                // The tag carries the key label, so one listener can serve every key without a
                // field per key.
                keyView.setTag(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextSize(20);
                keyView.setTextColor(getResources().getColor(R.color.color222222));
                keyView.setBackgroundColor(getResources().getColor(R.color.white));
                keyView.setOnClickListener(this);
                // Width 0 with weight 1 makes the three keys in a row share the width equally.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                // The 1 px margins leave thin gaps between the white keys, through which whatever
                // lies behind shows as lines.
                params.setMargins(1, 1, 1, 1);
                rowLayout.addView(keyView, params);
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // Every key gets a String tag in the constructor, so this cast holds for the views built
        // there.
        String key = (String) v.getTag();
        if (DELETE.equals(key)) {
            // The delete key maps to cancel(); there is no separate delete callback.
            mListener.cancel();
        } else if (CONFIRM.equals(key)) {
            mListener.confirm();
        } else {
            mListener.click(key);
        }
    }

    /**
     * 键盘点击回调
     */
    public interface CustomerKeyboardClickListener {
        /**
         * 点了数字
         */
        void click(String number);

        /**
         * 点了确定
         */
        void confirm();

        /**
         * 点了删除
         */
        void cancel();
    }
}
