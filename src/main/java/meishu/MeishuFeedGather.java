package meishu;

import app.ad.collect.AdInfoCollector;
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdLoader;
import com.meishu.sdk.core.domain.MeishuAdInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringDecoder2;

import java.util.Map;

public class MeishuFeedGather
        implements IAdsDetailGather<RecyclerMixAdLoader> {
    @Override
    public Map gather(RecyclerMixAdLoader loader) {
        try {
            Object info = FieldObject.newFieldObject(loader)
                    .getByFieldName(StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}))
                    .asClz(MeishuAdInfo.class);
            if (info != null) {
                AdInfoCollector collector = new AdInfoCollector();
                collector.setAdInfo((MeishuAdInfo) info);
                return collector.getAll();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
