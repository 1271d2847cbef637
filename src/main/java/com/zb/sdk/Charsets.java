package com.zb.sdk;

import java.nio.charset.Charset;

/**
 * The charsets the cache journal is read with.
 */
public final class Charsets {
    public static final Charset DEFAULT = Charset.forName("US-ASCII");
}
