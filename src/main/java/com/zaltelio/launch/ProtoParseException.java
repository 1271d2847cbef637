package com.zaltelio.launch;

import java.io.IOException;

/**
 * The bytes are not a valid message.
 */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
