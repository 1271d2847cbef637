package com.mgmobi.infos;

import java.util.List;

/** Stand-in for the MgMobi ad SDK: one ad of a response. */
public class AdInfoDTO {
    private AdBaseInfo adBaseInfo;
    private AdConversionInfo adConversionInfo;
    private AdMaterialInfo adMaterialInfo;

    public AdBaseInfo getAdBaseInfo() {
        return adBaseInfo;
    }

    public AdConversionInfo getAdConversionInfo() {
        return adConversionInfo;
    }

    public AdMaterialInfo getAdMaterialInfo() {
        return adMaterialInfo;
    }

    public static class AdBaseInfo {
        private String appName;
        private String adTitle;
        private String appPackageName;
        private String appIconUrl;
        private String adDescription;
        private String corporationName;
        private String adActionDescription;

        public String getAppName() {
            return appName;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getAppPackageName() {
            return appPackageName;
        }

        public String getAppIconUrl() {
            return appIconUrl;
        }

        public String getAdDescription() {
            return adDescription;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public String getAdActionDescription() {
            return adActionDescription;
        }
    }

    public static class AdConversionInfo {
        private String deeplinkUrl;
        private String h5Url;

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public String getH5Url() {
            return h5Url;
        }
    }

    public static class AdMaterialInfo {
        private List<MaterialFeatureDTO> materialFeature;

        public List<MaterialFeatureDTO> getMaterialFeature() {
            return materialFeature;
        }
    }
}
