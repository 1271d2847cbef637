package com.zaltelio.launch;

import java.nio.charset.StandardCharsets;

/**
 * The text of an answer's body.
 */
public class BodyConverter {
    public static String convert(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }
}
