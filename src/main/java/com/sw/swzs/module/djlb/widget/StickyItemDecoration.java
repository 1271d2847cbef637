/*
 * Keeps a pinned header in sync with a RecyclerView during scrolling. On each draw it binds to the
 * list's current adapter and finds the first visible position. It then walks back from that
 * position to the nearest item whose view type equals stickyHeadType and passes that position to
 * the head container. It reports to the listener either a push-up offset, measured from the sticky
 * item sitting at the head's bottom edge, or that the head is hidden. Adapter data changes refresh
 * the head through the observer registered in bindAdapter.
 */
package com.sw.swzs.module.djlb.widget;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 存储第一个显示的item的position数组
     */
    public int[] firstVisiblePositions;
    /**
     * Refreshed by updateStickyPosition on every draw and compared against stickyPosition to
     * decide whether the head shows.
     */
    public int firstVisiblePosition;
    public int stickyHeadType;

    /**
     * 是否显示头布局
     */
    public boolean enableStickyHead = true;

    public RecyclerView.Adapter adapter;
    public StickyHeadContainer headContainer;
    /**
     * Reset to -1 when a new adapter is bound. After that it keeps the last sticky position found,
     * because a failed lookup leaves it unchanged.
     */
    public int stickyPosition;
    public OnStickyChangeListener listener;

    public StickyItemDecoration(StickyHeadContainer headContainer, int stickyHeadType) {
        this.headContainer = headContainer;
        this.stickyHeadType = stickyHeadType;
    }

    /**
     * Grid is tested before Linear because GridLayoutManager is a LinearLayoutManager; any other
     * layout manager yields 0. For staggered grids the smallest span value wins: spans reporting
     * [4, 2] give 2.
     */
    public final int getFirstCompletelyVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgm = (StaggeredGridLayoutManager) layoutManager;
            firstVisiblePositions = new int[sgm.getSpanCount()];
            sgm.findFirstCompletelyVisibleItemPositions(firstVisiblePositions);
            // Seeding with MAX_VALUE lets the first span value replace it, so a span reporting
            // NO_POSITION (-1) makes the result -1.
            lastVisiblePosition = Integer.MAX_VALUE;
            for (int value : firstVisiblePositions) {
                lastVisiblePosition = Math.min(value, lastVisiblePosition);
            }
        }
        return lastVisiblePosition;
    }

    public final boolean isStickyType(int type) {
        return stickyHeadType == type;
    }

    /**
     * Scans from position down to 0 inclusive. It returns -1 when no sticky type is found, or at
     * once for a negative start such as NO_POSITION on an empty list. The adapter must already be
     * bound.
     */
    public final int findStickyPosition(int position) {
        for (int i = position; i >= 0; i--) {
            int viewType = adapter.getItemViewType(i);
            if (isStickyType(viewType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same lookup as getFirstCompletelyVisiblePosition, but it counts partly visible items. This
     * is the variant onDraw relies on.
     */
    public final int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgm = (StaggeredGridLayoutManager) layoutManager;
            firstVisiblePositions = new int[sgm.getSpanCount()];
            sgm.findFirstVisibleItemPositions(firstVisiblePositions);
            lastVisiblePosition = Integer.MAX_VALUE;
            for (int value : firstVisiblePositions) {
                lastVisiblePosition = Math.min(value, lastVisiblePosition);
            }
        }
        return lastVisiblePosition;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 判断view是否是粘性头
     */
    public final boolean isStickyView(RecyclerView parent, View view) {
        // Views being removed or not yet bound have no adapter position, so they are never treated
        // as sticky.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int viewType = adapter.getItemViewType(position);
        return isStickyType(viewType);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Binding must come first so that the sticky lookup reads view types from the list's
        // current adapter.
        bindAdapter(parent);
        if (adapter == null) {
            return;
        }

        updateStickyPosition(parent);

        // The head shows only when enabled, when a sticky item was ever found, and when the list
        // has scrolled to or past it. If stickyPosition is 3 and the first visible position is 5,
        // the head shows item 3.
        if (enableStickyHead && firstVisiblePosition >= stickyPosition && stickyPosition != -1) {
            // The probe sits at the horizontal centre, just past the head's bottom edge, so it
            // hits the item the head overlaps.
            View stickyHeadView = parent.findChildViewUnder(c.getWidth() / 2, headContainer.getChildHeight() + 0.01f);
            headContainer.setStickyPosition(stickyPosition);
            int itemOffset = 0;
            if (isStickyView(parent, stickyHeadView)) {
                // When the next sticky item has entered the head's area, the offset goes negative
                // and pushes the head up. With head height 100 and the item's top at 60, the
                // offset is -40.
                if (stickyHeadView.getTop() > 0) {
                    itemOffset = stickyHeadView.getTop() - headContainer.getChildHeight();
                }
            }
            if (listener != null) {
                listener.onStickyOffset(itemOffset);
            }
        } else if (listener != null) {
            listener.onStickyHidden();
        }
    }

    public final void updateHead() {
        headContainer.refreshHead();
    }

    public final void updateStickyPosition(RecyclerView parent) {
        firstVisiblePosition = getFirstVisiblePosition(parent.getLayoutManager());
        int position = findStickyPosition(firstVisiblePosition);
        // A failed lookup (-1) keeps the previous sticky position rather than clearing it.
        if (position >= 0 && stickyPosition != position) {
            stickyPosition = position;
        }
    }

    public final void bindAdapter(RecyclerView parent) {
        RecyclerView.Adapter newAdapter = parent.getAdapter();
        // Only a changed adapter resets stickyPosition and gets a new data observer, so repeated
        // draws register nothing more.
        if (adapter != newAdapter) {
            adapter = newAdapter;
            stickyPosition = -1;
            // Every kind of data change refreshes the head so its content tracks the data at the
            // pinned position.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateHead();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    updateHead();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    updateHead();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateHead();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateHead();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    updateHead();
                }
            });
        }
    }

    public void setStickyEnabled(boolean enableStickyHead) {
        this.enableStickyHead = enableStickyHead;
        // Only disabling touches visibility. When the head is re-enabled, onDraw reports through
        // the listener again.
        if (!enableStickyHead) {
            headContainer.setVisibility(View.INVISIBLE);
        }
    }
}
