package com.sw.swzs.utils;

import com.sw.swzs.StringFog;

public interface EventReportConstants {

    public static final String eventReportKey1 = StringFog.decode("",
            "");

    public static final String eventReportKey2 = StringFog.decode("",
            "");

    public static final String eventReportKey3 = StringFog.decode("",
            "");

    public static final String eventReportKey4 = StringFog.decode("",
            "");

    public static final String eventReportKey5 = StringFog.decode("",
            "");

    public static final String eventReportKey6 = StringFog.decode("",
            "");

    public static final String eventReportKey7 = StringFog.decode("",
            "");

    public static final String eventReportKey8 = StringFog.decode("",
            "");

    public static final String eventReportKey9 = StringFog.decode("",
            "");

    public static final String eventReportKey10 = StringFog.decode("",
            "");

    public static final String eventReportKey11 = StringFog.decode("",
            "");

    public static final String eventReportKey12 = StringFog.decode("",
            "");

    public static final String eventReportKey13 = StringFog.decode("",
            "");

    public static final String eventReportKey14 = StringFog.decode("",
            "");
}
