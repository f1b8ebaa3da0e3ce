/*
 * Links a row of child buttons to a ViewPager by index. setViewPager tags each child with its
 * position and listens for page changes. A click moves the pager, and the pager's page-selected
 * callback then updates the selected state and plays the bounce. Tapping and swiping therefore go
 * through the same select path.
 */
package com.tellalor.community.zy.common.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 底部导航：第 i 个子 View 是第 i 页的按钮，点击切到那一页，选中的按钮 setSelected(true) 并弹一下；
 * setIsOnClick(false) 时按钮点了没反应
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {

    private ViewPager mViewPager;
    private boolean mIsOnClick = true;
    private ObjectAnimator mAnimator;

    public TabButtonGroup(Context context) {
        super(context);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 和 ViewPager 绑定：按钮切页，翻页时按钮跟着变
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Only children present at the time of this call get tags and listeners.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTag(i);
            child.setOnClickListener(this);
        }
        // Each call adds a further listener to the pager; none is removed here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the buttons to the page already showing, since no page-change event fires for it.
        select(viewPager.getCurrentItem());
    }

    /**
     * 按钮是否可以点击切页
     */
    public void setIsOnClick(boolean isOnClick) {
        mIsOnClick = isOnClick;
    }

    @Override
    public void onClick(View v) {
        if (!mIsOnClick || mViewPager == null) {
            return;
        }
        int position = (int) v.getTag();
        if (position != mViewPager.getCurrentItem()) {
            // Jumps to the page without the slide animation; the change reaches select through
            // onPageSelected.
            mViewPager.setCurrentItem(position, false);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is updated, so exactly one is selected when position is in range and
            // none otherwise.
            getChildAt(i).setSelected(i == position);
        }
        if (position >= 0 && position < getChildCount()) {
            cancelAnim();
            // Scales the button 1 to 1.15 and back to 1 on both axes over 250 ms, so it ends at
            // its normal size.
            mAnimator = ObjectAnimator.ofPropertyValuesHolder(getChildAt(position),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f));
            mAnimator.setDuration(250);
            mAnimator.start();
        }
    }

    /**
     * 停止按钮动画（界面销毁时调用）
     */
    public void cancelAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
