package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK: the adapter that holds a self-rendered feed ad's data. */
public class NativeUnifiedADDataAdapter {
    private final NativeUnifiedADData adData;

    public NativeUnifiedADDataAdapter(NativeUnifiedADData adData) {
        this.adData = adData;
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }
}
