package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK: a template feed ad. */
public class NativeExpressADView {
}
