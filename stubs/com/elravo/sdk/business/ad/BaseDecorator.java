package com.elravo.sdk.business.ad;

import android.view.MotionEvent;

/**
 * Stand-in for the Noah SDK's view decorator: the ad container hands it each touch event before its
 * own handling; by default it takes none.
 */
public class BaseDecorator {
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
