package com.alliance.ssp.ad.bean;

/** Stand-in for the alliance (YT) ad SDK: an ad's material (empty: the stand-in never fills). */
public class Material {
    private String w;
    private String h;
    private String videourl;
    private String adm;
    private String deeplink;
    private String ldp;
    private String iconurl;
    private String desc;
    private String packagename;
    private String title;
    private String apkname;
    private String versionName;
    private String appPublisher;

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getAdm() {
        return adm;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLdp() {
        return ldp;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getDesc() {
        return desc;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getTitle() {
        return title;
    }

    public String getApkname() {
        return apkname;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppPublisher() {
        return appPublisher;
    }
}
