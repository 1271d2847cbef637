/*
 * Maps an Mgmobi AdInfoDTO onto the inherited ad-detail fields. Base info fills the names, texts
 * and icon, conversion info fills the links, and the first material feature fills the cover and
 * video. getAll then returns the result as a map.
 */
package ad.detail.mgmobi;

import com.mgmobi.infos.AdInfoDTO;
import com.mgmobi.infos.MaterialFeatureDTO;

import java.util.HashMap;

public class MgmobiAdDetail extends MgmobiBaseDetail {
    @Override
    public void fillFromDto(AdInfoDTO adInfoDTO) {
        super.fillFromDto(adInfoDTO);
        // Base info is dereferenced for every read below without a check, so the DTO must carry
        // it.
        this.appName = adInfoDTO.getAdBaseInfo().getAppName();
        this.title = adInfoDTO.getAdBaseInfo().getAdTitle();
        this.pkgName = adInfoDTO.getAdBaseInfo().getAppPackageName();
        this.iconUrl = adInfoDTO.getAdBaseInfo().getAppIconUrl();
        this.desc = adInfoDTO.getAdBaseInfo().getAdDescription();
        this.corp = adInfoDTO.getAdBaseInfo().getCorporationName();
        this.buttonText = adInfoDTO.getAdBaseInfo().getAdActionDescription();
        // When the DTO has no conversion info, deepLink and landingPage are left as they were.
        if (adInfoDTO.getAdConversionInfo() != null) {
            this.deepLink = adInfoDTO.getAdConversionInfo().getDeeplinkUrl();
            this.landingPage = adInfoDTO.getAdConversionInfo().getH5Url();
        }
        // Only the first feature is read. A null or empty feature list leaves coverUrl and
        // videoLink untouched, and each entry is cast to MaterialFeatureDTO.
        if (adInfoDTO.getAdMaterialInfo() != null && adInfoDTO.getAdMaterialInfo().getMaterialFeature() != null && !adInfoDTO.getAdMaterialInfo().getMaterialFeature().isEmpty()) {
            this.coverUrl = ((MaterialFeatureDTO) adInfoDTO.getAdMaterialInfo().getMaterialFeature().get(0)).getCoverUrl();
            this.videoLink = ((MaterialFeatureDTO) adInfoDTO.getAdMaterialInfo().getMaterialFeature().get(0)).getMaterialUrl();
        }
    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
