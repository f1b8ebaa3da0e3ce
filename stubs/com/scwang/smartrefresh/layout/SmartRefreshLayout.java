package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by the registry): a
 * FrameLayout around its content; pulling down where the content is at its top starts a refresh,
 * pulling up where it is at its end starts a load-more, and autoRefresh() starts a refresh at once.
 * No header or footer is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** 手指拖动超过这个距离(dp)松手才触发 */
    private static final int TRIGGER_DISTANCE_DP = 80;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshLoadMoreListener mListener;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mTouchY;
    /** 1 下拉刷新，-1 上拉加载，0 无 */
    private int mPull;

    /**
     * Only the XML constructor exists; the library also offers a Context-only one for building the
     * view in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** 没有手动设置过 setEnableLoadMore 时，设置监听即开启加载更多 */
    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        // onRefresh fires at once inside this call; the library first animates its header open and
        // only then calls the listener.
        startRefresh();
        return true;
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                checkPull(ev.getY() - mTouchY);
                return mPull != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mPull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    checkPull(ev.getY() - mTouchY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mTouchY;
                if (mPull == 1 && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mPull == -1 && -dy >= mTriggerDistance) {
                    // Load-more starts only when a pull-up is released; by default the library
                    // also starts it when the content scrolls to its end.
                    startLoadMore();
                }
                mPull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPull = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void checkPull(float dy) {
        if (mRefreshing || mLoading) {
            return;
        }
        View target = getChildCount() == 0 ? null : findScrollable(getChildAt(0));
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        if (dy > mTouchSlop && mEnableRefresh && (target == null || !target.canScrollVertically(-1))) {
            mPull = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && (target == null || !target.canScrollVertically(1))) {
            mPull = -1;
        }
    }

    /** 内容里第一个可滚动的View */
    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
