package mgmobi;

import com.mgmobi.infos.DataDTO;
import com.mgmobi.main.info.MgMobiInterstitialAd;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;
import ad.detail.mgmobi.MgmobiAdDetail;
import text.codec.StringDecoder2;

import java.util.ArrayList;
import java.util.Map;

public class MgMobiRewardGather implements IAdsDetailGather<MgMobiInterstitialAd> {
    @Override
    public Map gather(MgMobiInterstitialAd fileObj) {
        try {
            FieldObject fieldObject = FieldObject.newFieldObject(fileObj);
            Object println = fieldObject
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(ArrayList.class);
            if(println instanceof ArrayList){
                ArrayList<DataDTO> dataDTOS = (ArrayList<DataDTO>) println;
                if(!dataDTOS.isEmpty()){
                    if(!dataDTOS.get(0).getAdInfo().isEmpty()){
                        MgmobiAdDetail detail = new MgmobiAdDetail();
                        detail.fillFromDto(dataDTOS.get(0).getAdInfo().get(0));
                        return detail.getAll();
                    }
                }
            }

        } catch (Exception e) {
        }
        return null;
    }
}
