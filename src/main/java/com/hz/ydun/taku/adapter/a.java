package com.hz.ydun.taku.adapter;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder that the adapters call under this name. It decodes nothing: each call returns the bytes
 * it is given, as given, read as UTF-8.
 */
public final class a {

    private a() {
    }

    public static String a(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
