// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: what the host unlocked.
package com.bytedance.sdk.djx.model;

import java.util.Map;

public class DJXDramaUnlockInfo {
    public long dramaId;
    public int lockSet;
    public DJXDramaUnlockMethod method;
    public boolean cancelUnlock;
    public Map<String, ?> extra;
    public boolean escapeUnlock;
    public DJXUnlockModeType unlockModeType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
                              Map<String, ?> extra, boolean escapeUnlock, DJXUnlockModeType unlockModeType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancelUnlock = cancelUnlock;
        this.extra = extra;
        this.escapeUnlock = escapeUnlock;
        this.unlockModeType = unlockModeType;
    }
}
