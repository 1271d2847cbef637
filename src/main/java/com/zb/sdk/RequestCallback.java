package com.zb.sdk;

/**
 * ResultCallback2 under the name some callers use.
 */
public interface RequestCallback<T> extends ResultCallback2<T> {
}
