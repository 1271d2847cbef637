package evvitra;

import cn.evvitra.ad.inland.base.javabean.EvvitraReportMaterialBean;
import cn.evvitra.ad.inland.core.reward.EvvitraRewardedVideoAd;

import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import ad.detail.mapper.PartialEvvitraAdDetail;
import text.codec.StringDecoder2;

public class EvvitraRewardGather implements IAdsDetailGather<EvvitraRewardedVideoAd> {
    @Override
    public Map gather(EvvitraRewardedVideoAd nativeAd) {
        try {
            Object o = FieldObject.newFieldObject(nativeAd).getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decryption(new byte[]{}, new byte[]{})).asClz(EvvitraReportMaterialBean.class);
            if (o instanceof EvvitraReportMaterialBean){
                PartialEvvitraAdDetail partialAdDetail = new PartialEvvitraAdDetail();
                partialAdDetail.fill((EvvitraReportMaterialBean) o);
                Map map = partialAdDetail.getAll();

                return map;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
