/*
 * Two toast helpers that each build their own view in code and put it into a Toast from makeText.
 * Duration comes from makeText, while layout, colours and position come from here. topImGGou
 * stacks a 40 dp icon over the text in a padded box. ToastYello shows the text alone in a strip
 * across the top.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.view.enjio.DpUtil;

/**
 * 自定义样式的提示
 */
public class NewsToast {

    /**
     * 屏幕中间的提示：上面一个图标（如对勾），下面文字
     */
    public static void topImGGou(Context context, int imgRes, String text) {
        // makeText is used only to get a short-duration Toast; its default view is replaced by
        // setView below.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // The box gets 16 dp padding on all sides, and the text gets half of that, 8 dp, above it
        // to separate it from the icon.
        int padding = DpUtil.dp2px(16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(context.getResources().getColor(R.color.news_toast_bg));
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imgRes);
        layout.addView(imageView, new LinearLayout.LayoutParams(DpUtil.dp2px(40), DpUtil.dp2px(40)));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);
        toast.setView(layout);
        // Zero offsets with CENTER put the box in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 顶部黄色条的提示
     */
    public static void ToastYello(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // The strip has 10 dp padding on every side and uses dark text on the news_toast_yellow
        // background.
        int padding = DpUtil.dp2px(10);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(context.getResources().getColor(R.color.color222222));
        textView.setBackgroundColor(context.getResources().getColor(R.color.news_toast_yellow));
        toast.setView(textView);
        // FILL_HORIZONTAL stretches the toast across the full width, and the zero offsets hold it
        // against the top edge.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
