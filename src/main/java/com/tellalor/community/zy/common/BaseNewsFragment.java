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
 * 首页各栏目（资讯、热门、主播、法律……）和“我的”的 Fragment 基类：加载布局、绑定控件，
 * 依次调用 onInitView、onInitData；控件准备好并且第一次对用户可见时调用一次 lazyLoad 加载数据
 */
public abstract class BaseNewsFragment extends Fragment {

    protected Context mContext;

    /**
     * 控件是否已准备好
     */
    private boolean isPrepared;
    /**
     * 当前是否对用户可见
     */
    private boolean isVisible;
    /**
     * lazyLoad 是否已执行过
     */
    private boolean mHasLoadedOnce;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState);
        onInitData();
        isPrepared = true;
        isVisible = getUserVisibleHint() && !isHidden();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        loadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        loadOnce();
    }

    private void loadOnce() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
        lazyLoad();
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
     * 第一次对用户可见时加载数据
     */
    protected abstract void lazyLoad();

    public void showToast(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
