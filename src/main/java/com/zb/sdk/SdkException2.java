/*
 * Unchecked exception that carries only a message.
 */
package com.zb.sdk;

public final class SdkException2  extends RuntimeException{
    public SdkException2(String message) {
        super(message);
    }
}
