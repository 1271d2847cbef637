/*
 * Callback receiving the position of the selected pager page.
 */
package com.sw.swzs.listener;

public interface ViewPagerSelectListener {
    void onPageSelected(int position);
}
