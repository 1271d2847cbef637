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
}
