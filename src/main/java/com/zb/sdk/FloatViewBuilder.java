package com.zb.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

/**
 * Describes a floating view on an activity; build() hands it to FloatViewManager, which puts it
 * on the activity's window.
 */
public class FloatViewBuilder {

    public final Activity activity;
    public String tag;
    public View view;
    public boolean enabled = true;
    public Placement placement = Placement.DEFAULT;
    public int gravity = Gravity.END | Gravity.BOTTOM;
    public int offsetX;
    public int offsetY;
    /** Builds the float view's animation in its placement (AnimatorHolder). */
    public AnimatorFactory touchHelper;

    public FloatViewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static FloatViewBuilder with(Activity activity) {
        return new FloatViewBuilder(activity);
    }

    public FloatViewBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FloatViewBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public FloatViewBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public FloatViewBuilder setPlacement(Placement placement) {
        this.placement = placement;
        return this;
    }

    public FloatViewBuilder setGravity(int gravity, int offsetX, int offsetY) {
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public AnimatorFactory getTouchHelper() {
        return touchHelper;
    }

    public void build() {
        if (enabled) {
            FloatViewManager.getInstance().add(this);
        }
    }
}
