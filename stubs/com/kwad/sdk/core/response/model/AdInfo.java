package com.kwad.sdk.core.response.model;

import java.util.List;

/** Stand-in for the Kuaishou ad SDK: the ad data model that its ad objects hold (empty: the stand-in never fills). */
public class AdInfo {
    public AdBaseInfo adBaseInfo;
    public AdMaterialInfo adMaterialInfo;
    public AdConversionInfo adConversionInfo;
    public AdvertiserInfo advertiserInfo;
    public DownloadSafeInfo downloadSafeInfo;

    public static class AdBaseInfo {
        public String appName;
        public String appPackageName;
        public String corporationName;
        public String appVersion;
        public String productName;
        public String adDescription;
        public String adActionDescription;
    }

    public static class AdMaterialInfo {
        public List<MaterialFeature> materialFeatureList;
    }

    public static class MaterialFeature {
        public String materialUrl;
        public String coverUrl;
        public int width;
        public int height;
    }

    public static class AdConversionInfo {
        public String appDownloadUrl;
        public String deeplinkUrl;
        public String h5Url;
    }

    public static class AdvertiserInfo {
        public String portraitUrl;
    }

    public static class DownloadSafeInfo {
        public String autoDownloadUrl;
    }
}
