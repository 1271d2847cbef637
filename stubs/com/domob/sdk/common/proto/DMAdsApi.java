package com.domob.sdk.common.proto;

/** Stand-in for the Domob ad SDK: its response messages, as far as the ads' readers use them. */
public final class DMAdsApi {
    private DMAdsApi() {
    }

    public static final class RTBAdsResponseInfo {
        public static final class Seat {
            /** One ad of a response (empty: the stand-in never fills). */
            public static final class Ad {
                private String appName;
                private String packageName;
                private String downloadUrl;
                private String developer;
                private String deeplinkUrl;
                private String landingUrl;
                private Material material;

                public String getAppName() {
                    return appName;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }

                public String getDeveloper() {
                    return developer;
                }

                public String getDeeplinkUrl() {
                    return deeplinkUrl;
                }

                public String getLandingUrl() {
                    return landingUrl;
                }

                public Material getMaterial() {
                    return material;
                }
            }
        }
    }

    /** An ad's creative. */
    public static final class Material {
        private String iconUrl;
        private String adWords;
        private String description;
        private String title;
        private String videoCover;
        private String videoUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getAdWords() {
            return adWords;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
