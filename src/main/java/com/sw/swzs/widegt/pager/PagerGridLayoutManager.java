package com.sw.swzs.widegt.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays items out in pages of rows x columns, the pages side by side; {@link #getSnapOffset}
 * tells how far the page that holds an item lies from the list's left edge.
 */
public class PagerGridLayoutManager extends GridLayoutManager {
    private final int pageSize;

    public PagerGridLayoutManager(Context context, int rows, int columns) {
        super(context, rows, HORIZONTAL, false);
        pageSize = rows * columns;
    }

    public int[] getSnapOffset(int position) {
        View pageStart = findViewByPosition(position / pageSize * pageSize);
        if (pageStart == null) {
            return new int[]{0, 0};
        }
        return new int[]{getDecoratedLeft(pageStart) - getPaddingLeft(), 0};
    }
}
