package com.zb.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the scrolling text: splits the view into rows (one TaskScheduler each), has the items
 * callback place each new item in a row, lets the row take it when there is room, moves the taken
 * items each frame and draws them; a RedrawThread asks the view to draw while items are left.
 */
public class AnimationController implements CanvasRenderer {
    public static final int ROW_HEIGHT = 60;

    public final Context context;
    public final Composition composition;
    public final List<FrameInfo> items = new ArrayList<>();
    public final ContentRenderer contentRenderer = new ScrollBoundsLimiter();
    public ItemsCallback itemsCallback;
    public RenderCallback renderSettings;
    public TaskScheduler[] schedulers;
    public RedrawThread redrawThread;

    public AnimationController(Context context, Composition composition) {
        this.context = context;
        this.composition = composition;
    }

    public void setImageAssets(ItemsCallback itemsCallback) {
        this.itemsCallback = itemsCallback;
    }

    public void setRenderSettings(RenderCallback renderSettings) {
        this.renderSettings = renderSettings;
    }

    public synchronized void setSize(int width, int height) {
        int rows = Math.max(1, height / ROW_HEIGHT);
        schedulers = new TaskScheduler[rows];
        for (int i = 0; i < rows; i++) {
            TaskScheduler scheduler = new TaskScheduler();
            scheduler.duration = width;
            scheduler.currentCount = i * ROW_HEIGHT;
            scheduler.maxCount = rows;
            schedulers[i] = scheduler;
        }
    }

    public synchronized void setFrame(int index, FrameInfo info) {
        items.add(Math.max(0, Math.min(index, items.size())), info);
    }

    public synchronized void start() {
        if (redrawThread == null) {
            redrawThread = new RedrawThread(this, composition);
            redrawThread.start();
        }
    }

    @Override
    public synchronized boolean isIdle() {
        return items.isEmpty();
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        if (schedulers == null) {
            return;
        }
        TextPaint paint = TextPaintHolder.getPaint();
        Iterator<FrameInfo> iterator = items.iterator();
        while (iterator.hasNext()) {
            FrameInfo info = iterator.next();
            if (info.isSkipped()) {
                iterator.remove();
                continue;
            }
            if (!info.accepted) {
                if (info instanceof ScheduleTask && itemsCallback != null) {
                    itemsCallback.onItems((ScheduleTask) info, schedulers);
                }
                if (!info.isPositioned()) {
                    continue;
                }
                schedulerOf(info).schedule(info);
                if (!info.accepted) {
                    continue;
                }
            }
            contentRenderer.render(info, schedulerOf(info));
            if (!info.isActive()) {
                iterator.remove();
                continue;
            }
            if (info instanceof ScheduleTask) {
                drawText(canvas, paint, (ScheduleTask) info);
            }
        }
    }

    public final TaskScheduler schedulerOf(FrameInfo info) {
        int row = info instanceof ScheduleTask ? ((ScheduleTask) info).randomIndex : 0;
        return schedulers[Math.min(row, schedulers.length - 1)];
    }

    public final void drawText(Canvas canvas, TextPaint paint, ScheduleTask task) {
        int top = (int) task.offsetY;
        if (task.background != null) {
            task.background.setBounds((int) task.offsetX, top, (int) task.offsetX + task.width, top + task.getY());
            task.background.draw(canvas);
        }
        if (task.text == null) {
            return;
        }
        paint.setTextSize(task.textSize);
        float x = task.offsetX + task.getLeftInset() + task.paddingStart + task.gap + task.iconPadding
                + task.iconWidth + task.gap + task.textSpacing;
        canvas.drawText(task.text, 0, task.text.length(), x, top + task.paddingTop - paint.ascent(), paint);
    }
}
