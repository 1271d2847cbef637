/*
 * Runnable that animates one red-packet view. When run on the handler, it creates the view, places
 * it in the container centred on the start point, and starts an ObjectAnimator that moves the
 * view's X and Y along half of the oval in arcRect. A FlyEndListener removes the view when it
 * finishes. All instances from one burst share finishedCount, totalCount and onComplete; index and
 * interval set this packet's start delay.
 */
package com.zb.sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * 飞翔任务
 */
public class RedPacketFlyTask implements Runnable {
    public final Supplier<View> viewSupplier;
    public final Context context;
    public final float fromX;
    public final float fromY;
    public final ViewGroup container;
    public final RectF arcRect;
    public final long duration;
    public final AtomicInteger finishedCount;
    public final int totalCount;
    public final Runnable onComplete;
    public final int index;
    public final long interval;

    public RedPacketFlyTask(Supplier<View> viewSupplier, Context context, float fromX, float fromY, ViewGroup container,
                            RectF arcRect, long duration, AtomicInteger finishedCount, int totalCount, Runnable onComplete, int index, long interval) {
        this.viewSupplier = viewSupplier;
        this.context = context;
        this.fromX = fromX;
        this.fromY = fromY;
        this.container = container;
        this.arcRect = arcRect;
        this.duration = duration;
        this.finishedCount = finishedCount;
        this.totalCount = totalCount;
        this.onComplete = onComplete;
        this.index = index;
        this.interval = interval;
    }

    @Override
    public void run() {
        try {
            View packet = viewSupplier.get();
            // Uses the supplier's layout width if one is set, falling back to 24dp. The same value
            // serves as both width and height.
            int w = packet.getLayoutParams() != null ? packet.getLayoutParams().width : DisplayUtils.dipToPx(context, 24f);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(w, w);
            // Margins put the square's centre on the start point. With fromX=120 and w=48,
            // leftMargin is 96.
            flp.leftMargin = (int) (fromX - w / 2f);
            flp.topMargin = (int) (fromY - w / 2f);
            packet.setLayoutParams(flp);
            container.addView(packet);

            Path arcPath = new Path();
            // Android angles start at 3 o'clock and sweep clockwise, so starting at 90 and
            // sweeping 180 runs from the bottom middle of arcRect through its left edge to the top
            // middle.
            arcPath.addArc(arcRect, 90f, 180f);
            // The path drives View.X and View.Y, i.e. the view's top-left corner rather than its
            // centre.
            ObjectAnimator anim = ObjectAnimator.ofFloat(packet, View.X, View.Y, arcPath);
            anim.setDuration(duration);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.addListener(new FlyEndListener(this, packet));
            // Start delay is index * interval ms after run(). With index 2 and interval 200, the
            // animation starts 400 ms later.
            anim.setStartDelay(index * interval);
            anim.start();
        } catch (Exception ignored) {
        }
    }
}
