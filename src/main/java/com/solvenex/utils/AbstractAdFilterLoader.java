/*
 * Loads, through the risk SDK facade, the list of ad network placement IDs to filter for an app
 * ID, SDK ID and ad type, keeps it in filterNetworkPlacementIds and hands it to an optional
 * callback. A request is posted to the main thread and sent with a params map. The facade's
 * success callback stores the list before the caller's function runs, while its error callback
 * discards the error. The field stays null until a load succeeds. The class also builds a report
 * map from the inherited ad info for the current ad.
 */
package com.solvenex.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.solvenex.ad.taku.SHNAdManagerHolder;
import com.solvenex.common.base.AbstractBaseAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.Unit;

import risk.facade.RiskSdkFacade;
import text.codec.StringDecoder2;

public abstract class AbstractAdFilterLoader extends AbstractBaseAd {

    // 被过滤的广告平台 PlacementIds
    protected List<String> filterNetworkPlacementIds = null;

    public AbstractAdFilterLoader(Activity activity, String stage, int positionId, String ad_producer_id) {
        super(activity, stage, positionId, ad_producer_id);
    }

    public AbstractAdFilterLoader(String stage, int ad) {
        super(stage, ad);
    }

    /**
     * 获取广告被过滤的 PlacementIds
     */
    public void getAdFilterNetworkPlacementIds(String sdkId, int adType, String appId) {
        getAdFilterNetworkPlacementIds(sdkId, adType, appId, null);
    }

    /**
     * 获取广告被过滤的 PlacementIds
     */
    public void getAdFilterNetworkPlacementIds(String sdkId, int adType, String appId, Function<List<String>, ?> apply) {
        // Posting, even from the main thread, makes the request run later, so this returns before
        // any list is stored; note that appId moves to the first argument here.
        new Handler(Looper.getMainLooper()).post(() -> requestFilterNetworkPlacementIds(appId, sdkId, adType, apply));
    }

    /**
     * 请求被过滤的广告平台 PlacementIds
     */
    public final void requestFilterNetworkPlacementIds(String appId, String sdkId, int adType, Function<List<String>, ?> onFilterApply) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appId);
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkId);
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adType);
        // Success is routed to onFilterNetworkPlacementIdsLoaded and failure to handleFilterError.
        RiskSdkFacade.getFilterNetworkPlacementIds(params, (List<String> placementIds) -> onFilterNetworkPlacementIdsLoaded(onFilterApply, placementIds), (String error) -> handleFilterError(error));
    }

    public final Unit onFilterNetworkPlacementIdsLoaded(Function<List<String>, ?> onFilterApply, List<String> placementIds) {
        // The list is stored before the callback runs, so the callback can already read the field.
        filterNetworkPlacementIds = placementIds;
        if (onFilterApply != null) {
            onFilterApply.apply(placementIds);
        }
        return null;
    }

    /**
     * 处理获取过滤广告平台配置时的错误
     */
    public static Unit handleFilterError(String s) {
        return null;
    }

    @Override
    public String getAdTogether() {
        return SHNAdManagerHolder.INSTANCE.getAdTogether();
    }

    public Map<String, Object> getParserData() {
        Map<String, Object> reportParams = new HashMap<>();
        // If the eCPM can't be parsed as a number, 0 is reported in its place and the remaining
        // entries are still added.
        try {
            reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hzAdInfo.getEcpm());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        }
        reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getAdTogether());
        reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hzAdInfo.getAdProviderKey());
        reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hzAdInfo.getUuid());
        reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hzAdInfo.getRequestId());
        reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hzAdInfo.getShowId());
        reportParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hzAdInfo.getAdSpaceId());
        return reportParams;
    }

}
