package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK: a self-rendered feed ad's data. */
public interface NativeUnifiedADData {
}
