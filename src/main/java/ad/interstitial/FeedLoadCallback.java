package ad.interstitial;

import com.solvenex.ad.common.api.feed.HZFeedAd;
import com.solvenex.common.bean.YWAdError;
import com.solvenex.common.bean.YWAdInfo;

import java.util.List;

/** The result of a feed ad load, as the feed ads report it to their loader. */
public interface FeedLoadCallback {
    void onFeedLoaded(List<HZFeedAd> feedAds);

    void onFeedLoadFailed(YWAdInfo adInfo, YWAdError error);
}
