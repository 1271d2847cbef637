/*
 * Serves a fixed list of prebuilt fragments and matching tab titles to a ViewPager, with only the
 * visible page resumed.
 */
package com.sw.swzs.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerFragmentAdapter(fm: FragmentManager,
                               private val fragments: List<Fragment>, private val tabTitles: List<String>)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles share the fragments' indexes, so tabTitles needs at least as many entries as
        // fragments or this throws IndexOutOfBoundsException.
        return tabTitles[position]
    }
}
