package pelravik;

import material.RanfengMaterialDetail;
import com.pelravik.adranfengsdk.ad.NativeExpressAd;
import com.pelravik.adranfengsdk.ad.bean.RFMaterialInfo;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import text.codec.StringDecoder2;

import java.util.ArrayList;
import java.util.Map;

public class PelravikExpressFeedGather implements IAdsDetailGather<NativeExpressAd> {

    @Override
    public Map gather(NativeExpressAd obj) {
        try {
            Object bean=FieldObject.newFieldObject(obj)
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(ArrayList.class);
            if(bean instanceof ArrayList){
                Object detail=FieldObject.newFieldObject(((ArrayList)bean).get(0))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .asClz(RFMaterialInfo.class);

                if(detail instanceof RFMaterialInfo){
                    RanfengMaterialDetail  detail2=new RanfengMaterialDetail();
                    detail2.fill((RFMaterialInfo) detail);
                    return detail2.getAll();
                }
            }

        }catch (Exception e){
        }

        return null;
    }
}
