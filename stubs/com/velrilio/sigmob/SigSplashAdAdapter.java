package com.velrilio.sigmob;

/** Stand-in for the WindMill (ToBid) ad SDK: its Sigmob splash adapter, a type that the ad readers look for. */
public class SigSplashAdAdapter {
}
