/*
 * Runs a polling loop that calls redraw on a Composition while the CanvasRenderer is busy and the
 * thread is not paused. The loop stops only when running is false.
 */
package com.zb.sdk;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 重绘线程
 */
public class RedrawThread extends Thread {
    public CanvasRenderer renderer;
    /**
     * Held weakly so this thread does not keep the Composition alive; once it is collected, redraw
     * is skipped but the loop continues.
     */
    public volatile WeakReference<Composition> callbackRef;
    public boolean running;
    public boolean paused = false;
    public ReentrantLock lock = new ReentrantLock();

    public RedrawThread(CanvasRenderer renderer, Composition callback) {
        this.renderer = renderer;
        this.callbackRef = new WeakReference<>(callback);
        running = true;
    }

    public void draw(Canvas canvas) {
        if (null != renderer) {
            renderer.draw(canvas);
        }
    }

    @Override
    public void run() {
        super.run();
        while (running) {
            if (renderer.isIdle() || paused) {
                try {
                    sleep(100); // 空闲或暂停时降低轮询频率
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            lock.lock();
            try {
                Composition callback = callbackRef != null ? callbackRef.get() : null;
                if (callback != null) {
                    callback.redraw();
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
