package domob;

import app.detail.domob.DomobNativeDetail;

import com.domob.sdk.common.proto.DMAdsApi;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import text.codec.StringFogDecoder;

/**
 * 模板广告明细收集器
 **/
public class DomobSplashGather implements IAdsDetailGather<DMTemplateAd> {
    @Override
    public Map gather(DMTemplateAd ad) {
        try {
            Object obj = FieldObject.newFieldObject(ad)
                    .getByFieldName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                    .asClz(DMAdsApi.RTBAdsResponseInfo.Seat.Ad.class);
            if (obj instanceof DMAdsApi.RTBAdsResponseInfo.Seat.Ad) {
                DomobNativeDetail nativeDetail = new DomobNativeDetail();
                nativeDetail.bind((DMAdsApi.RTBAdsResponseInfo.Seat.Ad) obj);
                return nativeDetail.getAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
