package com.zb.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A layout that plays an animation until it is told to end; setEndListener ends it and reports
 * when it has finished (here at once; subclasses first run their closing animation).
 */
public class AnimatedLinearLayout extends LinearLayout {

    public interface EndListener {
        void end();
    }

    public AnimatedLinearLayout(Context context) {
        super(context);
    }

    public void setEndListener(EndListener listener) {
        if (listener != null) {
            listener.end();
        }
    }
}
