/*
 * Copies app, developer, link and material values from a Domob RTB ad into the inherited AdsDetail
 * fields, which getAll returns through the base class.
 */
package app.detail.domob;

import com.domob.sdk.common.proto.DMAdsApi;

import java.util.HashMap;

public class DomobNativeDetail extends DomobDetailBase {


    @Override
    public void bind(DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad) {
        super.bind(ad);
        appName = ad.getAppName();
        pkgName = ad.getPackageName();
        downloadUrl = ad.getDownloadUrl();
        corp = ad.getDeveloper();
        deepLink = ad.getDeeplinkUrl();
        landingPage = ad.getLandingUrl();

        // The material values are copied only when a material is present; otherwise those fields
        // keep whatever they held before bind.
        if (ad.getMaterial() != null) {
            iconUrl = ad.getMaterial().getIconUrl();
            buttonText = ad.getMaterial().getAdWords();
            desc = ad.getMaterial().getDescription();
            title = ad.getMaterial().getTitle();
            coverUrl = ad.getMaterial().getVideoCover();
            videoLink = ad.getMaterial().getVideoUrl();
        }
    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
