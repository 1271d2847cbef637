package domob;

import app.detail.domob.DomobNativeDetail;

import com.domob.sdk.common.proto.DMAdsApi;
import com.domob.sdk.platform.interfaces.nativead.DMNativeAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import text.codec.StringFogDecoder;

/**
 * 原生广告明细收集器
 **/
public class DomobFeedGather implements IAdsDetailGather<DMNativeAd> {
    @Override
    public Map gather(DMNativeAd ad) {
        try {
            Object obj = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .asClz(DMAdsApi.RTBAdsResponseInfo.Seat.Ad.class);
            if (obj instanceof DMAdsApi.RTBAdsResponseInfo.Seat.Ad) {
                DomobNativeDetail nativeDetail = new DomobNativeDetail();
                nativeDetail.bind((DMAdsApi.RTBAdsResponseInfo.Seat.Ad) obj);
                return nativeDetail.getAll();
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
