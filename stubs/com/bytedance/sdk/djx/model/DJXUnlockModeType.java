// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: how the unlock is counted.
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType {
    UNLOCKTYPE_DEFAULT
}
