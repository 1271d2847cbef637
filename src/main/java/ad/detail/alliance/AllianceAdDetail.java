/*
 * Copies the values of an alliance Material bean into the ad-detail fields inherited from
 * AdsDetail, so that getAll returns them as one map.
 */
package ad.detail.alliance;

import com.alliance.ssp.ad.bean.Material;

import java.util.HashMap;

public class AllianceAdDetail extends AllianceBaseDetail{
    @Override
    public void fillFromMaterial(Material material){
        super.fillFromMaterial(material);
        // Width and height arrive as strings. A null or non-numeric value such as "300px" throws
        // here and its stack trace is printed, but the other fields are still copied. If the width
        // fails, the height is not parsed.
        try{
            this.width = Integer.parseInt(material.getW());
            this.height = Integer.parseInt(material.getH());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.videoLink = material.getVideourl();
        this.coverUrl = material.getAdm();
        this.deepLink = material.getDeeplink();
        this.landingPage = material.getLdp();
        this.iconUrl = material.getIconurl();
        this.desc = material.getDesc();
        this.pkgName = material.getPackagename();
        this.title = material.getTitle();
        this.appName = material.getApkname();
        this.appVersion = material.getVersionName();
        this.corp = material.getAppPublisher();
    }

    @Override
    public HashMap getAll(){
        return super.getAll();
    }
}
