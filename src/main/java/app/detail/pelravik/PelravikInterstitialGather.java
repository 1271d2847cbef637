/*
 * Reads an RFMaterialInfo through two nested fields of an InterstitialAd, fills a
 * RanfengMaterialDetail from it and returns that map. Otherwise it returns null.
 */
package app.detail.pelravik;

import material.RanfengMaterialDetail;
import com.pelravik.adranfengsdk.ad.InterstitialAd;
import com.pelravik.adranfengsdk.ad.bean.RFMaterialInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringDecoder2;

import java.util.Map;

public class PelravikInterstitialGather implements IAdsDetailGather<InterstitialAd> {

    @Override
    public Map gather(InterstitialAd obj) {
        try {
            Object detail=FieldObject.newFieldObject(obj)
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(RFMaterialInfo.class);

            // A null or other-typed result from asClz fails this test and falls to the final null.
            if(detail instanceof RFMaterialInfo){
                RanfengMaterialDetail  detail2=new RanfengMaterialDetail();
                detail2.fill((RFMaterialInfo) detail);
                return detail2.getAll();
            }

        }catch (Exception e){
        }

        return null;
    }
}
