/*
 * Backs a ViewPager2 with a prebuilt Fragment list tied to the given activity's fragment manager
 * and lifecycle, handing out the instance stored at each position.
 */
package com.sw.swzs.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewpagerAdapter2 extends FragmentStateAdapter {
    public final List<Fragment> mFragments;

    public ViewpagerAdapter2(@NonNull AppCompatActivity activity, List<Fragment> fragments) {
        super(activity);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // No null check is needed here, since ViewPager2 only asks for positions below
        // getItemCount, which is 0 for a null list.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

}
