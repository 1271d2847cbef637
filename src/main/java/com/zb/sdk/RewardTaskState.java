/*
 * Lists three reward-task states: INIT, UPDATE_REWARD and REFRESH.
 */
package com.zb.sdk;

public enum RewardTaskState {
    INIT,
    UPDATE_REWARD,
    REFRESH,
}
