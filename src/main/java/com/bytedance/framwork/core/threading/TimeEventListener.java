package com.bytedance.framwork.core.threading;

/**
 * Called on each tick of a manager's timer.
 */
public interface TimeEventListener {
    void onTimeEvent(long now);
}
