package com.talnobex;

/**
 * Told of a request's response body, or of its failure.
 */
public interface AdLoadCallback {
    void onSuccess(String body);

    void onFailure(int code, String error);
}
