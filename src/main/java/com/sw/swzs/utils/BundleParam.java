package com.sw.swzs.utils;

import com.sw.swzs.StringFog;

public class BundleParam {

    public static final String bundleKey1 = StringFog.decode("",
            "");

    public static final String bundleKey2 = StringFog.decode("",
            "");

    public static final String bundleKey3 = StringFog.decode("",
            "");

    public static final String bundleKey4 = StringFog.decode("",
            "");

    public static final String bundleKey5 = StringFog.decode("",
            "");

    public static final String bundleKey6 = StringFog.decode("",
            "");

    public static final String bundleKey7 = StringFog.decode("",
            "");

    public static final String bundleKey8 = StringFog.decode("",
            "");

}
