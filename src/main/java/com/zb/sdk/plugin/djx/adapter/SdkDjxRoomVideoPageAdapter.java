/*
 * Serves ViewPager2 pages from a caller-supplied fragment list, where page n is the fragment at
 * index n. A null list is swapped for an empty one in the constructor and again in getItemCount,
 * since the field is public and may be reset.
 */
package com.zb.sdk.plugin.djx.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class SdkDjxRoomVideoPageAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public SdkDjxRoomVideoPageAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the existing fragment at this index; an index outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        if (fragments == null){
            fragments = new ArrayList<>();
        }
        return fragments.size();
    }
}
