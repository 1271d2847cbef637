/*
 * Launches a burst of small red-packet images that fly along an arc between two views inside a
 * container. It measures both views' screen centres, builds an arc rectangle around their
 * midpoint, and posts one RedPacketFlyTask per packet on the given handler, staggered by
 * flyInterval. All tasks share one finished counter and the onComplete callback, so the callback
 * can run after the last animation ends.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * 飞翔动画
 */
public class RedPacketAnimator {

    public static void startFlyAnimation(ViewGroup container, View fromView, View toView, int count,
                                         long duration, long flyInterval, Handler handler, Runnable onComplete) {
        try {
            Context context = container.getContext();
            // The arc box is 100dp wide and 90dp tall, whatever the distance between the two
            // views.
            float arcWidth = DisplayUtils.dipToPx(context, 100f);
            float arcHeight = DisplayUtils.dipToPx(context, 90f);

            int[] startLoc = new int[2];
            int[] endLoc = new int[2];
            fromView.getLocationOnScreen(startLoc);
            toView.getLocationOnScreen(endLoc);

            // Each point is a view's screen position plus half its size, i.e. its centre. For a
            // 40px-wide view at x=100, fromX is 120.
            float fromX = startLoc[0] + fromView.getWidth() / 2f;
            float fromY = startLoc[1] + fromView.getHeight() / 2f;
            float toX = endLoc[0] + toView.getWidth() / 2f;
            float toY = endLoc[1] + toView.getHeight() / 2f;

            // The arc box is centred on the midpoint of the start and end centres. With fromX=120
            // and toX=520, centerX is 320.
            float centerX = (fromX + toX) / 2f;
            float centerY = (fromY + toY) / 2f;
            RectF arcRegion = new RectF(
                    centerX - arcWidth / 2f, centerY - arcHeight / 2f,
                    centerX + arcWidth / 2f, centerY + arcHeight / 2f);

            // Shared by every task's end listener; the listener that brings it up to count runs
            // onComplete.
            AtomicInteger finishedCount = new AtomicInteger(0);
            Context ctx = context;

            // Each call builds a fresh 24dp square ImageView, so every task animates its own view.
            Supplier<View> viewSupplier = new Supplier<View>() {
                @Override
                public View get() {
                    ImageView iv = new ImageView(ctx);
                    iv.setImageResource(R.drawable.zb_short_video_red_packet);
                    int px24 = DisplayUtils.dipToPx(ctx, 24f);
                    iv.setLayoutParams(new FrameLayout.LayoutParams(px24, px24));
                    return iv;
                }
            };

            for (int i = 0; i < count; i++) {
                RedPacketFlyTask task = new RedPacketFlyTask(viewSupplier, context, fromX, fromY, container, arcRegion,
                        duration, finishedCount, count, onComplete, i, flyInterval);
                // Packet i is posted after i * flyInterval ms. With count 3 and interval 200, that
                // is 0, 200 and 400 ms. A count of zero posts nothing, so onComplete never runs.
                handler.postDelayed(task, i * flyInterval);
            }

        } catch (Exception e) {
        }
    }
}
