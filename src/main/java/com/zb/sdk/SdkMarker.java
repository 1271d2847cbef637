package com.zb.sdk;

public interface SdkMarker {}
