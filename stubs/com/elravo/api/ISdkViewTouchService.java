package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Noah SDK's view touch service: extra touch views, the slide style, and the scroll
 * view a nested touch style needs.
 */
public interface ISdkViewTouchService {
    List<View> getTouchServiceView(Context context);

    boolean isSlideStyleMiddle();

    ViewGroup getTouchScrollView(Context context, int verticalStyle, int horizontalStyle);
}
