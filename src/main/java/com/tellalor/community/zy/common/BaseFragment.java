/*
 * Base fragment that inflates the subclass layout without attaching it and binds ButterKnife
 * fields to it. Once the view exists it calls onInitView and then onInitData. Visibility reported
 * through setUserVisibleHint is stored in isVisible and passed to onVisibleChanged. Subclasses can
 * override onVisibleChanged to decide when lazyLoad runs. Here it calls lazyLoad every time the
 * fragment is reported visible.
 */
package com.tellalor.community.zy.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定控件，然后依次调用 onInitView、onInitData；
 * 页面对用户可见时（setUserVisibleHint）记下 isVisible 并调用 lazyLoad，子类自己决定是否加载
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前是否对用户可见
     */
    protected boolean isVisible;

    /**
     * This is set in onAttach and is null before attach, which showToast checks for.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false means the container only supplies layout params, and the fragment manager
        // adds the view itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding happens before the view is returned, so onInitView already sees bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onInitView always runs before onInitData, so data loading can rely on views prepared
        // there.
        onInitView(savedInstanceState);
        onInitData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every call reaches onVisibleChanged, including repeated true values, so with this base
        // behaviour lazyLoad can run more than once.
        isVisible = getUserVisibleHint();
        onVisibleChanged();
    }

    /**
     * isVisible 变化后调用：可见就 lazyLoad
     */
    protected void onVisibleChanged() {
        if (isVisible) {
            lazyLoad();
        }
    }

    /**
     * 布局
     */
    protected abstract int getLayoutResource();

    /**
     * 初始化控件（控件已绑定）
     */
    protected abstract void onInitView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void onInitData();

    /**
     * 懒加载：页面变为可见时调用
     */
    protected abstract void lazyLoad();

    public void showToast(String msg) {
        // A toast requested before onAttach is dropped silently, because mContext is still null.
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
