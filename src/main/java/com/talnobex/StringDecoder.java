package com.talnobex;

/**
 * Hidden-string decoder that com.talnobex calls. It decodes nothing: each call returns the text it is
 * given, as given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String data) {
        return data;
    }
}
