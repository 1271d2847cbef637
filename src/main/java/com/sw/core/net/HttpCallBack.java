/*
 * Receives the decoded data of a successful request, and may throw.
 */
package com.sw.core.net;

public interface HttpCallBack {
    void onSuccess(String result) throws Throwable;
}
