package com.zb.sdk;

import android.view.MotionEvent;

/**
 * Single-method callback that receives a MotionEvent.
 */
public interface TouchEventListener {
    void onTouch(MotionEvent motionEvent);
}
