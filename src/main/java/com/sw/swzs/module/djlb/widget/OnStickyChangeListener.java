package com.sw.swzs.module.djlb.widget;

/**
 * Told by StickyItemDecoration where the sticky header stands: pushed up by the next group's
 * header by an offset, or hidden when no group is under it.
 */
public interface OnStickyChangeListener {

    void onStickyOffset(int offset);

    void onStickyHidden();
}
