/*
 * Feeds a ViewPager from a replaceable Fragment list given to the constructor or to setData.
 * POSITION_NONE together with hash-based item ids makes the pager drop and re-add its pages after
 * each setData.
 */
package com.sw.swzs.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewpagerAdapter   extends FragmentPagerAdapter {
    public List<Fragment> mFragments;
    public FragmentManager mFragmentManager;

    public ViewpagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments == null ? null : mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment by this id, so a new instance at the same
        // position gets a new tag instead of the cached fragment; it is only asked for positions
        // below getCount.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setData(List<Fragment> mFragments) {
        this.mFragments = mFragments;
        notifyDataSetChanged();
    }
}
