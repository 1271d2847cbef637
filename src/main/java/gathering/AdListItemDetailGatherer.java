package gathering;

import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.solvenex.parser.core.detail.AdsDetail;

/** What a Sigmob ad unit's material shows. */
public class AdListItemDetailGatherer extends AdsDetail {
    public void fillMaterial(MaterialMeta material) {
        fillFrom(material);
    }
}
