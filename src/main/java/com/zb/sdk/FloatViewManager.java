package com.zb.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The floating views on the SDK's pages, by tag: shown in the activity's content frame, hidden
 * and shown again, removed with their activity.
 */
public class FloatViewManager {

    public static final FloatViewManager INSTANCE = new FloatViewManager();

    public final Map<String, FloatViewBuilder> views = new HashMap<>();

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void add(FloatViewBuilder builder) {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (content == null || builder.view == null) {
            return;
        }
        FloatViewBuilder old = views.put(builder.tag, builder);
        if (old != null && old.view != null && old.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.view.getParent()).removeView(old.view);
        }
        ViewGroup.LayoutParams size = builder.view.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                size != null ? size.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                size != null ? size.height : ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity);
        int g = Gravity.getAbsoluteGravity(builder.gravity, content.getLayoutDirection());
        if ((g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            lp.rightMargin = -builder.offsetX;
        } else {
            lp.leftMargin = builder.offsetX;
        }
        lp.bottomMargin = -builder.offsetY;
        content.addView(builder.view, lp);
    }

    /** Shows (true) or hides the view with that tag. */
    public void show(String tag, boolean visible) {
        FloatViewBuilder builder = views.get(tag);
        if (builder != null && builder.view != null) {
            builder.view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Gives the view with that tag a visibility (View.VISIBLE or GONE) once the frame is drawn. */
    public void showDelayed(String tag, final int visibility, boolean animate) {
        final FloatViewBuilder builder = views.get(tag);
        if (builder != null && builder.view != null) {
            builder.view.post(new Runnable() {
                @Override
                public void run() {
                    builder.view.setVisibility(visibility);
                }
            });
        }
    }

    /** Removes the floating views of the activity. */
    public void dismiss(Activity activity) {
        java.util.Iterator<Map.Entry<String, FloatViewBuilder>> it = views.entrySet().iterator();
        while (it.hasNext()) {
            FloatViewBuilder builder = it.next().getValue();
            if (builder.activity == activity) {
                if (builder.view != null && builder.view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) builder.view.getParent()).removeView(builder.view);
                }
                it.remove();
            }
        }
    }
}
