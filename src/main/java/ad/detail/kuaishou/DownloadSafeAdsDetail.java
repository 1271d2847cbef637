/*
 * Fills a base ad detail, then adds media, link and icon fields from the optional sections of an
 * AdInfo, skipping each section that is null. The download URL prefers the download-safe section:
 * that block runs last and overwrites whatever the conversion section set.
 */
package ad.detail.kuaishou;

import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;

import codec.StringDecoder;

public class DownloadSafeAdsDetail extends BaseAdsDetail {

    public static final String lookupKey1;

    public static final String lookupKey22;

    public static final String lookupKey3;

    public static final String lookupKey10;

    public static final String lookupKey11;

    // Encoded strings, decoded once when the class loads.
    static {
	lookupKey1 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey22 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey3 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey10 = StringDecoder.decode(new byte[] {}, new byte[] {});

	lookupKey11 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void fillFromAdInfo(AdInfo adInfo) {
	super.fillFromAdInfo(adInfo);

        // Only the first material feature is used; the three checks let an ad with no material
        // list, or an empty one, keep the media fields unset instead of throwing.
        if (adInfo.adMaterialInfo != null
		            && adInfo.adMaterialInfo.materialFeatureList != null
			&& !adInfo.adMaterialInfo.materialFeatureList.isEmpty()) {
	    videoLink = adInfo.adMaterialInfo.materialFeatureList.get(0).materialUrl;
	    coverUrl = adInfo.adMaterialInfo.materialFeatureList.get(0).coverUrl;

	    width = adInfo.adMaterialInfo.materialFeatureList.get(0).width;
	    height = adInfo.adMaterialInfo.materialFeatureList.get(0).height;
			}

		if (adInfo.adConversionInfo != null) {
	    downloadUrl = adInfo.adConversionInfo.appDownloadUrl;
	    deepLink = adInfo.adConversionInfo.deeplinkUrl;
	    landingPage = adInfo.adConversionInfo.h5Url;
		}

		if (adInfo.advertiserInfo != null) {
	    iconUrl = adInfo.advertiserInfo.portraitUrl;
	}

		// Runs after the conversion block, so when both sections exist, appDownloadUrl is replaced
		// by autoDownloadUrl, even if that value is null or empty.
		if (adInfo.downloadSafeInfo != null) {
	    downloadUrl = adInfo.downloadSafeInfo.autoDownloadUrl;
	   }
        }

    @Override
    public HashMap getAll() {
	return super.getAll();
    }
}
