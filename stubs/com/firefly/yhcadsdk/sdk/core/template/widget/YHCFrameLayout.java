package com.firefly.yhcadsdk.sdk.core.template.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the FireFly (yhc) ad SDK: the frame layout its ad templates are built on. */
public class YHCFrameLayout extends FrameLayout {
    public YHCFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
