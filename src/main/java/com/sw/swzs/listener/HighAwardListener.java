/*
 * Award-flow callbacks, all no-ops by default, so implementers override only the events they need.
 */
package com.sw.swzs.listener;

public interface HighAwardListener {

    default void onStart(){}
    default void onGoldGet(int gold){}
    default void onRedPacketShow(int redType){}
    default void onRedPacketResult(int redType, boolean isComplete){}
}
