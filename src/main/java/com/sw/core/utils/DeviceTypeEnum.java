package com.sw.core.utils;

/**
 * 设备 id 的来源
 */
public enum DeviceTypeEnum {
    OAID("oaid"),
    IMEI("imei"),
    ANDROIDID("androidId"),
    SERIALNO("serialNo"),
    MAC("mac"),
    UUID("uuid");

    private final String deviceIdType;

    DeviceTypeEnum(String deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public String getDeviceIdType() {
        return deviceIdType;
    }
}
