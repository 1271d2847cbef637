/*
 * Holds one shared DeviceIdUtil, created when this class is first loaded.
 */
package com.zb.sdk;

public final class DeviceIdUtilHolder {

    public static final DeviceIdUtil instance = new DeviceIdUtil();
}
