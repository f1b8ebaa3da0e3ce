/*
 * Reserves a strip on the right and bottom of every item and fills both strips with one colour.
 * getItemOffsets makes the space. onDraw paints it for each visible child, using the child's
 * bounds widened by its margins. Both sizes are dp values converted to pixels once in the
 * constructor.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.common.view.enjio.DpUtil;

/**
 * 列表分隔线：每一项右边留 dividerWidth、下边留 dividerHeight（单位 dp），用 color 填充
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mDividerWidth;
    private int mDividerHeight;

    public ItemDecoration(Context context, int color, float dividerWidth, float dividerHeight) {
        // The cast to int drops fractions before conversion, so 0.5f becomes 0 dp and that strip
        // is not drawn.
        mDividerWidth = DpUtil.dp2px((int) dividerWidth);
        mDividerHeight = DpUtil.dp2px((int) dividerHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same right and bottom offsets, including the last one in a row or
        // column.
        outRect.set(0, 0, mDividerWidth, mDividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Widening by the margins makes the strips start outside any layout margin instead of
            // under the child.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (mDividerWidth > 0) {
                // The right strip extends down by mDividerHeight to fill the corner square where
                // it meets the bottom strip. For example, with 1 dp each, that corner is painted
                // here.
                c.drawRect(right, top, right + mDividerWidth, bottom + mDividerHeight, mPaint);
            }
            if (mDividerHeight > 0) {
                // The bottom strip spans only the child's width, because the corner is already
                // covered by the right strip.
                c.drawRect(left, bottom, right, bottom + mDividerHeight, mPaint);
            }
        }
    }
}
