/*
 * Places a text item on a randomly chosen scheduler track. onItems skips tasks that are already
 * positioned and records a random track index. layoutText measures the text with the held
 * TextPaint to set the task's width and vertical position. It then sets the horizontal start
 * offset by direction and marks the task visible and ready.
 */
package com.zb.sdk;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

public class RandomTextRenderer implements ItemsCallback {

    public Context context;
    public TextPaint textPaint;
    public Random random = new Random();

    public RandomTextRenderer(Context ctx) {
        this.context = ctx;
        textPaint = TextPaintHolder.getPaint();
    }

    @Override
    public synchronized void onItems(ScheduleTask data, TaskScheduler[] schedulers) {
        if (data.isPositioned()) return;
        if (schedulers == null) return;

        // An empty array makes nextInt throw, because its bound must be positive.
        int index = randomIndex(schedulers);
        data.setRandomIndex(index);
        TaskScheduler item = schedulers[index];
        if (item == null) return;

        layoutText(data, item);
    }

    public final int randomIndex(TaskScheduler[] items) {
        return random.nextInt(items.length);
    }

    public final void layoutText(ScheduleTask task, TaskScheduler item) {
        if (task.isSkipped()) return;
        CharSequence text = task.text;
        if (!TextUtils.isEmpty(text)) {
            textPaint.setTextSize(task.textSize);
            // The width is the single-line desired width rounded up, so the StaticLayout below
            // lays the text out without wrapping.
            int w = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
            StaticLayout layout = new StaticLayout(text, textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

            // The horizontal extent sums the insets, the paddings, the icon, two gaps, the text
            // spacing and the text width.
            float totalW = task.getLeftInset()
                    + task.paddingStart
                    + task.gap
                    + task.iconPadding
                    + task.iconWidth
                    + task.gap
                    + task.textSpacing
                    + layout.getWidth()
                    + task.paddingEnd;
            task.setWidth((int) totalW);

            float totalH = layout.getHeight() + task.paddingTop + task.paddingBottom;
            // With a background, minHeight acts as a floor. For example, a text height of 30 plus
            // paddings of 10 gives 40, and a minHeight of 48 moves y by 48 instead.
            if (task.background != null && task.minHeight > totalH) {
                task.setY((int) (task.getY() + task.minHeight));
            } else {
                task.setY((int) (task.getY() + totalH));
            }
        }

        // Direction 1 starts at the track's duration, and direction 2 starts at the negated
        // offset; other directions leave offsetX unchanged.
        if (task.getDirection() == 1) {
            task.setOffsetX((float) item.duration);
        } else if (task.getDirection() == 2) {
            task.setOffsetX((float) -task.getOffset());
        }
        task.setVisible(true);
        task.setOffsetY((float) item.currentCount);
        task.setReady(true);
    }
}
