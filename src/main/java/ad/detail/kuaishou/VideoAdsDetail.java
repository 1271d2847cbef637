/*
 * Fills the same fields as the download-safe variant from an AdInfo, but uses the download-safe
 * section only as a fallback for the download URL.
 */
package ad.detail.kuaishou;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

public class VideoAdsDetail extends BaseAdsDetail {

    @Override
    public void fillFromAdInfo(AdInfo adInfo) {
		super.fillFromAdInfo(adInfo);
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

		// TextUtils.isEmpty treats null and "" alike, so autoDownloadUrl is used only when the
		// conversion section was absent or gave no appDownloadUrl; a non-empty value there wins.
		if (adInfo.downloadSafeInfo != null && TextUtils.isEmpty(downloadUrl)) {
		downloadUrl = adInfo.downloadSafeInfo.autoDownloadUrl;
	}
	}
}
