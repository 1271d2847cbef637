/*
 * Base for Mgmobi ad details. fillFromDto is empty here and getAll defers to AdsDetail, so the
 * subclass does the mapping.
 */
package ad.detail.mgmobi;

import com.mgmobi.infos.AdInfoDTO;
import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

public class MgmobiBaseDetail extends AdsDetail {
    public void fillFromDto(AdInfoDTO adInfoDTO) {
    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
