package adsource;

import java.util.Locale;

/**
 * The ad networks as the façade names them: the key that a network's vendor name contains, the provider key of a
 * mediation network firm id, and the platform names whose error codes are grouped in error reports. Each
 * constant's value is its own name in lower case.
 */
public enum AdSourceFactory {
    TENCENT, KUAISHOU, SIGMOB, WINDMILL, FROM_AD_INFO, CSJ, MEISHU, SAAS, ALLIANCE, BEIZI, MGMOBI, EVVITRA, DOMOB,
    PELRAVIK,
    FIRM_ID_6, FIRM_ID_8, FIRM_ID_15, FIRM_ID_22, FIRM_ID_28, FIRM_ID_29, FIRM_ID_69, DEFAULT_SOURCE,
    PLATFORM_CODE_ONLY_A, PLATFORM_CODE_ONLY_B, PLATFORM_MSG_ONLY_A, PLATFORM_MSG_ONLY_B, PLATFORM_CODE_SUFFIX,
    PLATFORM_MSG_MATCH_1, PLATFORM_MSG_MATCH_2, PLATFORM_STRIP_MATCH_1, PLATFORM_STRIP_MATCH_2, PLATFORM_STRIP_MATCH_3;

    private final String value = name().toLowerCase(Locale.ROOT);

    public String getKey() {
        return value;
    }

    public String getProviderKey() {
        return value;
    }

    public String platformName() {
        return value;
    }
}
