/*
 * Serves a caller-supplied list of existing Fragment instances to a ViewPager2. Each fragment's
 * hashCode is used as its item id. containsItem checks against the same id list, so
 * FragmentStateAdapter can tell which of its retained fragments still belong to the current list,
 * including after setData replaces it.
 */
package com.sw.swzs.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class Pager2Adapter(fm: Fragment, list: List<Fragment>) : FragmentStateAdapter(fm) {
    private var fragments: List<Fragment>
    private var itemIds: List<Long>
    /**
     * FragmentStateAdapter uses this to decide whether a kept fragment is still present. The check
     * uses itemIds so it stays consistent with getItemId.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    // Item ids are the hash codes of the current fragments
    init {
        fragments = list
        itemIds = ArrayList()
        for (fragment in list) {
            (itemIds as ArrayList<Long>).add(fragment.hashCode().toLong())
        }
    }

    /**
     * Replaces the fragments and their ids together so both lists stay consistent. This method
     * sends no change notification itself.
     */
    fun setData(list: List<Fragment>) {
        fragments = list
        itemIds = list.map { it.hashCode().toLong() }
    }
}
