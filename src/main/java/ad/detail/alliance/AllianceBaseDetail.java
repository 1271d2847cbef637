/*
 * Base for alliance ad details. fillFromMaterial does nothing here and getAll passes straight to
 * AdsDetail, so the field copying lives in the subclass.
 */
package ad.detail.alliance;

import com.alliance.ssp.ad.bean.Material;
import com.solvenex.parser.core.detail.AdsDetail;

import java.util.HashMap;

public class AllianceBaseDetail extends AdsDetail {
    public void fillFromMaterial(Material material){
    }

    @Override
    public HashMap getAll(){
        return super.getAll();
    }
}
