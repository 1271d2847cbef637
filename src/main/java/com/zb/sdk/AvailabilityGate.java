/*
 * Reports network availability for the SDK context; calls are serialized on the class lock.
 */
package com.zb.sdk;

/**
 * 状态检查工具
 */
public class AvailabilityGate {
    
    public synchronized static boolean isAvailable() {
        return NetworkUtils2.isNetworkAvailable(SdkCore.getContext());
    }
}
