package com.android.id.impl;

import android.content.Context;

/** The id service of a Xiaomi phone, as its system class hands it to the apps that look it up. */
public class IdProviderImpl {
    public String getUDID(Context context) { return null; }
    public String getOAID(Context context) { return "5c1d3e8a9b7f2c40"; }
    public String getVAID(Context context) { return null; }
    public String getAAID(Context context) { return null; }
}
