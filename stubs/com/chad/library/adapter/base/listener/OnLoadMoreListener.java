// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which no registry serves.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
