/*
 * A ViewPager whose swipe paging is off by default. Both touch hooks return false unless
 * setCanScroll(true) has been called, so touches are neither taken from the page content nor
 * consumed by the pager.
 */
package com.tellalor.community.zy.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止手指左右滑动翻页的 ViewPager（默认禁止，只能用代码 setCurrentItem 切页）
 */
public class MyViewPager extends ViewPager {

    private boolean isCanScroll = false;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许滑动翻页
     */
    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means the superclass never sees the event while paging is disabled, so
        // it tracks no drag at all.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also lets an unhandled event go back up to the parent.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
