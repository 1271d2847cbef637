/*
 * IOException subtype carrying only a message, caught by any IOException handler.
 */
package com.zb.sdk;

import java.io.IOException;

public final class ResponseException extends IOException {
    public ResponseException(String msg) {
        super(msg);
    }
}
