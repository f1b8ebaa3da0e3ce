/*
 * Narrows BaseFragment so that lazyLoad runs exactly once. That happens at the first moment the
 * view exists and the page is visible, whichever of view creation, user-visible hint or show/hide
 * comes last.
 */
package com.tellalor.community.zy.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 首页各栏目（资讯、热门、主播、法律……）和“我的”的 Fragment 基类：同 BaseFragment 加载布局、绑定控件，
 * 但 lazyLoad 只在控件准备好并且第一次对用户可见时调用一次
 */
public abstract class BaseNewsFragment extends BaseFragment {

    /**
     * 控件是否已准备好
     */
    private boolean isPrepared;
    /**
     * lazyLoad 是否已执行过
     */
    private boolean mHasLoadedOnce;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        // A page created hidden, or with a false user hint, waits for a later
        // onHiddenChanged(false) or setUserVisibleHint(true).
        isVisible = getUserVisibleHint() && !isHidden();
        onVisibleChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        onVisibleChanged();
    }

    @Override
    protected void onVisibleChanged() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // The flag is set before lazyLoad is called, so a visibility change triggered inside it
        // cannot start a second load.
        mHasLoadedOnce = true;
        lazyLoad();
    }
}
