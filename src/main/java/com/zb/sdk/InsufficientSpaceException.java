/*
 * An IOException whose message reads like "space: 100 < 200", available before needed.
 */
package com.zb.sdk;

import java.io.IOException;

public class InsufficientSpaceException extends IOException {
    public InsufficientSpaceException(long sizeNeeded, long available) {
        super("space: " + available + " < " + sizeNeeded);
    }
}
