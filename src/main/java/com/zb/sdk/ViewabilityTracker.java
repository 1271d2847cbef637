package com.zb.sdk;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches whether a view is on screen (more than half of it visible) and whether its window has
 * focus, and tells its listener: once when the view is first laid out, on every change of
 * visibility, and on every change of window focus.
 */
public class ViewabilityTracker implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnWindowFocusChangeListener {

    /** What the tracker tells; the views that play media implement it. */
    public interface Callback {
        void onViewVisibilityChanged(View view, ViewabilityTracker tracker);

        void onViewLayoutReady(View view, ViewabilityTracker tracker);

        void onFocusChanged(ViewabilityTracker tracker, boolean hasFocus);
    }

    /** The same callback under the name the video view implements. */
    public interface ViewabilityListener extends Callback {
    }

    public View view;
    public Callback listener;
    public boolean laidOut;
    public boolean lastVisible;
    public final Rect rect = new Rect();

    public void setView(View view) {
        if (this.view == view) {
            return;
        }
        release();
        this.view = view;
        laidOut = false;
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this);
        observer.addOnScrollChangedListener(this);
        observer.addOnWindowFocusChangeListener(this);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public boolean isVisible() {
        View v = view;
        if (v == null || !v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0 || !v.getGlobalVisibleRect(rect)) {
            return false;
        }
        long shown = (long) rect.width() * rect.height();
        long whole = (long) v.getWidth() * v.getHeight();
        return shown * 2 > whole;
    }

    @Override
    public void onGlobalLayout() {
        if (view == null || listener == null) {
            return;
        }
        if (!laidOut && view.getWidth() > 0) {
            laidOut = true;
            lastVisible = isVisible();
            listener.onViewLayoutReady(view, this);
            return;
        }
        checkVisibility();
    }

    @Override
    public void onScrollChanged() {
        checkVisibility();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (view != null && listener != null) {
            listener.onFocusChanged(this, hasFocus);
        }
    }

    public final void checkVisibility() {
        if (view == null || listener == null || !laidOut) {
            return;
        }
        boolean visible = isVisible();
        if (visible != lastVisible) {
            lastVisible = visible;
            listener.onViewVisibilityChanged(view, this);
        }
    }

    public void release() {
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
                observer.removeOnScrollChangedListener(this);
                observer.removeOnWindowFocusChangeListener(this);
            }
        }
        view = null;
        listener = null;
    }
}
