package addetail;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import ads.detail2.AdDetailInfo;

/** What a Tencent reward video ad shows, read from its extension data. */
public class RewardVideoAdInfo extends AdDetailInfo {
    public RewardVideoAD rewardVideoAD;

    public RewardVideoAdInfo(RewardVideoAD rewardVideoAD) {
        this.rewardVideoAD = rewardVideoAD;
    }
}
