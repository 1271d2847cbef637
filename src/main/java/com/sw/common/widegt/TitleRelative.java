/*
 * Relative layout that, from any of its three constructors, inflates the title_layout resource
 * into itself as child views.
 */
package com.sw.common.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sw.common.R;

public class TitleRelative extends RelativeLayout {

    public TitleRelative(Context context) {
        super(context);
        initView();

    }

    public TitleRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleRelative(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    /**
     * Each call attaches another copy of the layout, so it runs once per construction.
     */
    public final void initView() {
        View.inflate(getContext(), R.layout.title_layout, this);
    }
}
