// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which no registry serves:
// an item that tells BaseMultiItemQuickAdapter which layout it takes.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
