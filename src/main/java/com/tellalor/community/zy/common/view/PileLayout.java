/*
 * Lays out the visible children in one row from left to right, each shifted back by 8 dp so it
 * overlaps the one before. Being drawn later, each child covers that overlap. onMeasure and
 * onLayout apply the same overlap, so the measured width matches where the children end up. GONE
 * children are skipped in both.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tellalor.community.zy.common.view.enjio.DpUtil;

/**
 * 叠加排列的头像：子 View 从左到右排成一行，后一个压住前一个的一部分
 */
public class PileLayout extends ViewGroup {

    /**
     * 相邻两个子 View 重叠的宽度
     */
    private int mPileWidth;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPileWidth = DpUtil.dp2px(8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Example: three 40 px children with a 16 px overlap (8 dp at density 2) measure 40 +
            // 24 + 24 = 88 px, plus padding.
            width += child.getMeasuredWidth() - (i > 0 ? mPileWidth : 0);
            // The height is that of the tallest child, since every child is top-aligned at the top
            // padding.
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec from the parent override or cap the computed
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Advancing by width minus the overlap is what makes the next child start inside this
            // one.
            left += child.getMeasuredWidth() - mPileWidth;
        }
    }
}
