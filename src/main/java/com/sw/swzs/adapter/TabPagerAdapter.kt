/*
 * Serves a fixed list of fragments and titles to a ViewPager, and identifies each page by its
 * fragment's hash code.
 */
package com.sw.swzs.adapter

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    fm: FragmentManager,
    private var pages: List<Fragment>,
    titles: Array<String>
) : FragmentPagerAdapter(fm) {

    private var titles: Array<String>? = titles

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    /**
     * POSITION_NONE makes ViewPager treat every page as moved on notifyDataSetChanged, so all
     * pages are rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null or empty titles array gives no title.
        return titles?.takeIf { it.isNotEmpty() }?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return pages[position].hashCode().toLong()
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
