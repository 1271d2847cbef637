/*
 * Feeds a replaceable fragment list to ViewPager2 and uses each fragment's hash code as its stable
 * ID. When setData brings new fragment instances, FragmentStateAdapter can then drop the fragments
 * whose IDs are gone.
 */
package com.sw.swzs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter2(
    fm: FragmentActivity,
    private var pages: List<Fragment>
) : FragmentStateAdapter(fm) {


    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    fun setData(pages: List<Fragment>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return pages[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    // 在 Adapter 中维护一个映射
    var itemKeys = arrayListOf(1,2,3,4,5,6,7,8,9)

    /**
     * This is recomputed on every access, so containsItem always checks the current pages list.
     */
    private val itemIds get() = pages.map { it.hashCode().toLong() }

    // 修改某个 Item 时调用对应位置的通知
    fun markItemChanged(position: Int) {
        // itemKeys only has positions 0 to 8; any other position throws IndexOutOfBoundsException.
        itemKeys[position] = position+100
        notifyItemChanged(position)
    }

}
