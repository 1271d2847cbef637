/*
 * Animator listener for one flying view. When its animation ends, it removes the view from the
 * task's container and bumps the shared finished counter. Only the listener whose increment
 * reaches totalCount runs onComplete, so the callback fires once.
 */
package com.zb.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 动画完成
 */
public class FlyEndListener extends AnimatorListenerAdapter {
    public final RedPacketFlyTask task;
    public final View view;

    public FlyEndListener(RedPacketFlyTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            task.container.removeView(view);
            // incrementAndGet on the shared AtomicInteger makes exactly one listener see the value
            // equal to totalCount.
            if (task.finishedCount.incrementAndGet() == task.totalCount && task.onComplete != null) {
                task.onComplete.run();
            }
        } catch (Exception ignored) {
        }
    }
}
