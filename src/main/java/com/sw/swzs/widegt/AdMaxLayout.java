/*
 * A RelativeLayout whose applyHeight replaces the height in its layout params with 200 px and
 * reapplies them. Every constructor calls it, but the height only changes when params are already
 * attached at the time of the call.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdMaxLayout extends RelativeLayout {

    public AdMaxLayout(Context context) {
        super(context);
        applyHeight();
    }

    public AdMaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyHeight();
    }

    public AdMaxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyHeight();
    }

    public AdMaxLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyHeight();
    }

    public final void applyHeight() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // No layout params are attached yet while the view is being constructed
        if (layoutParams == null) {
            return;
        }
        // Math.min(200, 200) is 200, so any attached height, including MATCH_PARENT or
        // WRAP_CONTENT, becomes a fixed 200 px.
        layoutParams.height = Math.min(200, 200);
        setLayoutParams(layoutParams);
    }
}
