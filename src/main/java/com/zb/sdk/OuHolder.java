package com.zb.sdk;

/**
 * The process's OAID record.
 */
public class OuHolder {
    public static final OaidRecord instance = new OaidRecord();
}
