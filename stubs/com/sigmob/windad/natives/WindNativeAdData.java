package com.sigmob.windad.natives;

/** Stand-in for the Sigmob ad SDK: a native ad's data. */
public interface WindNativeAdData {
}
