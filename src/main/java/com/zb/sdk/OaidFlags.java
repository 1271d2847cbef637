package com.zb.sdk;

/**
 * The flag word passed with OAID binder calls.
 */
public class OaidFlags {
    public static int flag = 0;
}
