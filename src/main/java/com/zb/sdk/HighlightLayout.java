package com.zb.sdk;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * GuideOverlay's layer: dims the whole window except the highlighted views (each with its
 * margin), and holds the guide's own views on top.
 */
public class HighlightLayout extends RelativeLayout {

    public final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<ViewBounds> areas = new ArrayList<>();

    public HighlightLayout(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        // Clearing the holes needs a layer of its own.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setHightLightAreas(List<ViewBounds> areas) {
        this.areas = areas != null ? areas : new ArrayList<ViewBounds>();
        invalidate();
    }

    /** Drops the highlights and the guide's views. */
    public void clear() {
        areas = new ArrayList<>();
        removeAllViews();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] location = new int[2];
        for (ViewBounds bounds : areas) {
            if (bounds == null || bounds.view == null) {
                continue;
            }
            bounds.view.getLocationOnScreen(location);
            float left = location[0] - self[0] - bounds.offset;
            float top = location[1] - self[1] - bounds.offset;
            RectF hole = new RectF(left, top, left + bounds.view.getWidth() + 2 * bounds.offset,
                    top + bounds.view.getHeight() + 2 * bounds.offset);
            canvas.drawRoundRect(hole, bounds.offset, bounds.offset, clearPaint);
        }
    }
}
