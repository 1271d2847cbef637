/*
 * Copies eight material values (title, package name, description, deep link, landing page, image,
 * video and download URL) into the inherited AdsDetail fields. getAll then returns the parent's
 * map unchanged.
 */
package ad.detail.mapper;

import cn.evvitra.ad.inland.base.javabean.EvvitraReportMaterialBean;

import java.util.HashMap;

public class FullEvvitraAdDetail extends EvvitraAdDetailBase {

    @Override
    public void fill(EvvitraReportMaterialBean evvitraReportMaterialBean) {
        // The base fill runs first, and in the base class its body is empty.
        super.fill(evvitraReportMaterialBean);
        title = evvitraReportMaterialBean.getTitle();
        pkgName = evvitraReportMaterialBean.getPackage_name();
        desc = evvitraReportMaterialBean.getDescripition();
        deepLink = evvitraReportMaterialBean.getDeeplink_url();
        landingPage = evvitraReportMaterialBean.getLandingpage_url();
        coverUrl = evvitraReportMaterialBean.getImg_url();
        videoLink = evvitraReportMaterialBean.getVideo_url();
        // The download URL is the one value this class copies that PartialEvvitraAdDetail does
        // not.
        downloadUrl = evvitraReportMaterialBean.getDownload_url();
    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
