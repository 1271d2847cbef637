package cn.evvitra.ad.inland.base.javabean;

/**
 * Stand-in for the Evvitra SDK's material record of a shown ad.
 */
public class EvvitraReportMaterialBean {
    public String title = "";
    public String packageName = "";
    public String description = "";
    public String deeplink = "";
    public String landingpage = "";
    public String img = "";
    public String video = "";
    public String download = "";

    public String getTitle() {
        return title;
    }

    public String getPackage() {
        return packageName;
    }

    public String getDescripition() {
        return description;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLandingpage() {
        return landingpage;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public String getDownload() {
        return download;
    }

    // The ad detail models read the same values under these names.

    public String getPackage_name() {
        return getPackage();
    }

    public String getDeeplink_url() {
        return getDeeplink();
    }

    public String getLandingpage_url() {
        return getLandingpage();
    }

    public String getImg_url() {
        return getImg();
    }

    public String getVideo_url() {
        return getVideo();
    }

    public String getDownload_url() {
        return getDownload();
    }
}
