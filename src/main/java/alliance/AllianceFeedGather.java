package alliance;

import com.alliance.ssp.ad.bean.Material;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import ad.detail.alliance.AllianceAdDetail;

/** What an alliance (YT) feed ad's material shows. */
public class AllianceFeedGather implements IAdsDetailGather<Material> {
    @Override
    public Map gather(Material material) {
        AllianceAdDetail detail = new AllianceAdDetail();
        detail.fillFromMaterial(material);
        return detail.getAll();
    }
}
