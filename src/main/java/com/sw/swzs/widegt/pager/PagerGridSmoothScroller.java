/*
 * Smooth scroller for a RecyclerView laid out by PagerGridLayoutManager. It takes its speed from
 * PagerConfig. Once the target view is found, it asks the layout manager for the snap offset and
 * animates by that offset with deceleration.
 */
package com.sw.swzs.widegt.pager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.swzs.StringFog;

import sj.mblog.Logx;

public class PagerGridSmoothScroller extends LinearSmoothScroller {

    public RecyclerView mRecyclerView;

    public PagerGridSmoothScroller(@NonNull RecyclerView recyclerView) {
        super(recyclerView.getContext());
        mRecyclerView = recyclerView;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Converts ms per inch to ms per pixel; for example 60 / 480 = 0.125, so 1000 px takes
        // about 125 ms.
        float speed = PagerConfig.getMillisecondsPerInch() / displayMetrics.densityDpi;
        return speed;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        // With any other layout manager, the action is left unchanged.
        if (manager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager layoutManager1 = (PagerGridLayoutManager) manager;
            int targetpositon = mRecyclerView.getChildAdapterPosition(targetView);
            // The returned array holds the x offset at index 0 and the y offset at index 1.
            int[] turn = layoutManager1.getSnapOffset(targetpositon);
            final int dx = turn[0];
            final int dy = turn[1];
            Logx.logWarn(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + dx);
            Logx.logWarn(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + dy);
            // Duration follows the larger axis, so a (300, -800) offset is timed as 800 px.
            final int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
            // A zero duration means there is no distance to cover, so no update is issued.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

}
