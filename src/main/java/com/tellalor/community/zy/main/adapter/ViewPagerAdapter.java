/*
 * Serves a fixed list of Fragments to a ViewPager, one page per list position, in list order.
 */
package com.tellalor.community.zy.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 一组 Fragment 做 ViewPager 的页面，第 i 个 Fragment 就是第 i 页。
 * 切页时当前页会收到 setUserVisibleHint(true)，各页据此懒加载。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only while no fragment is attached for it, and
        // only for positions below getCount, so the list passed in decides each page once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
