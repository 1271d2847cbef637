package com.domob.sdk.platform.interfaces.nativead;

/** Stand-in for the Domob ad SDK: a native ad. */
public interface DMNativeAd {
}
