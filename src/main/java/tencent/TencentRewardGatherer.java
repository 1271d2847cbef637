package tencent;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.solvenex.parser.core.detail.FieldObject;
import com.solvenex.parser.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

import addetail.RewardVideoAdInfo;
import codec.StringDecoder2;

public class TencentRewardGatherer implements IAdsDetailGather<RewardVideoAD>{
    @Override
    public Map gather(RewardVideoAD RewardVideoAD){
        try {
            Object json = FieldObject.newFieldObject(RewardVideoAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .asClz(JSONObject.class);
            if (json == null) {
                json = FieldObject.newFieldObject(RewardVideoAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .asClz(JSONObject.class);
            }
            if (json == null) {
                json = FieldObject.newFieldObject(RewardVideoAD).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getByFieldName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .asClz(JSONObject.class);
            }
            if (json != null) {
                JSONObject extensionInfo = (JSONObject)json;
                RewardVideoAdInfo rewardVideoAdInfo = new RewardVideoAdInfo(RewardVideoAD);
                rewardVideoAdInfo.parseJson(extensionInfo);
                return rewardVideoAdInfo.getAll();
            }
        } catch (Exception e){
        }
        return null;
    }
}
