package com.baidu.device;

/**
 * Where the device identity is kept: the preferences of this app and the shared file that the
 * local store reads.
 */
public class AppInfoStore {
    public final String prefsName = "baidu_identity";
    public final String idKey = "cuid";
    public final String fileName = ".cuid";
}
