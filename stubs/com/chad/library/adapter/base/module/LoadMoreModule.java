// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which no registry serves:
// an adapter that implements this marker gets a BaseLoadMoreModule from getLoadMoreModule().
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
