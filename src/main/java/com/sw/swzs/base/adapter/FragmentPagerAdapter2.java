/*
 * Serves a fixed Fragment list to a ViewPager through FragmentPagerAdapter, which detaches
 * off-screen pages instead of removing them, so their instances stay in the FragmentManager.
 */
package com.sw.swzs.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FragmentPagerAdapter2 extends FragmentPagerAdapter {
    public final List<Fragment> mFragments;

    public FragmentPagerAdapter2(FragmentManager fm, List<Fragment> data) {
        super(fm);
        this.mFragments = data;
    }

    @Override
    public int getCount() {
        // getCount and getItem both use the list directly, so it must be non-null.
        return mFragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
