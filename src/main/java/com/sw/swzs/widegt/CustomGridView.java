package com.sw.swzs.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of withdrawal amounts; its adapter is set by the page.
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
