/*
 * Paces how often each ad provider is shown for an ad type. getStringSet walks the configured
 * network list. For each provider whose config has an expression for the ad type, it evaluates
 * that expression with MVEL, using today's show count, to get a minimum interval in seconds.
 * Providers whose last stored show time for that type falls within the interval are returned.
 * addDailyShowCount maintains the per-day count that feeds the expression, while the other two
 * methods pass an OAID to three ad adapters and a custom ID to the CMC SDK.
 */
package com.solvenex.utils;

import androidx.annotation.Keep;

import cn.evvitra.ad.topon.adapter.EvvitraTopOnInitManager;

import com.anythink.custom.adapter.BeiZiATInitManager;
import com.velvovel.crestgain.core.api.CMCSDK;
import com.hz.adapter.taku.noah.NoahUtil;
import com.solvenex.ad.taku.SHNNetwork;
import com.solvenex.common.bean.AdNetworkType;
import com.solvenex.risk.core.utils.RiskDateUtils;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mvel2.MVEL;

import text.codec.StringDecoder2;

public class AdUtils {

    public static Set<String> getStringSet(String adType) {
        Set<String> s = new HashSet<>();
        try {
            List<AdNetworkType> networkList = SHNNetwork.networkList;
            if (networkList != null && !networkList.isEmpty()) {
                for (AdNetworkType adNetworkType : networkList) {
                    String adProviderKey = adNetworkType.getAdProviderKey();
                    int netAdTypeAvailableNum = 0;
                    Map<String, String> adTypeList = adNetworkType.getAdTypeList();
                    // Providers with no entry for this ad type keep an interval of 0 and are never
                    // returned.
                    if (adTypeList != null && adNetworkType.getAdTypeList().get(adType) != null) {
                        String availableNum = adNetworkType.getAdTypeList().get(adType);
                        if (availableNum != null && !availableNum.isEmpty()) {
                            Map<String, Object> params = new HashMap<>();
                            String todayDateStr = RiskDateUtils.getTodayDateStr();
                            // The date prefix gives each day its own counter, so the count starts
                            // again from 0 on a new day; addDailyShowCount writes to the same key.
                            String trackingKey = todayDateStr + adProviderKey + adType;
                            int dailyShowCount = RiskSPUtils.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{})).getInt(trackingKey, 0);
                            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dailyShowCount);
                            RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}) + trackingKey + "  " + dailyShowCount);
                            try {
                                // 以当日展示次数计算该广告类型的间隔时间（秒）
                                Object expression = MVEL.eval(adNetworkType.getAdTypeList().get(adType), params);
                                // The result must print as an integer; anything else throws, is
                                // logged, and leaves the interval at 0, so the provider is not
                                // paced.
                                netAdTypeAvailableNum = Integer.parseInt(expression.toString());
                            } catch (Exception e) {
                                RiskLogUtils.e(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                            }
                        }
                    }
                    if (netAdTypeAvailableNum > 0) {
                        long lastAdShowTime = RiskSPUtils.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{})).getLong(adType + adProviderKey, 0L);
                        // Example: an interval of 30 and a last show 10 s ago give 10000 < 30000,
                        // so the provider is added; with no stored time the default 0 makes the
                        // elapsed time huge and the provider is not added.
                        if ((System.currentTimeMillis() - lastAdShowTime) < (long) netAdTypeAvailableNum * 1000L) {
                            s.add(adProviderKey);
                        }
                        RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + netAdTypeAvailableNum +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                (System.currentTimeMillis() - lastAdShowTime) / 1000L +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adProviderKey);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here ends the loop, and the providers collected so far are still
            // returned.
            e.printStackTrace();
        }
        RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
        return s;
    }

    public static void addDailyShowCount(String adProviderKey, String adType, int count) {
        String todayDateStr = RiskDateUtils.getTodayDateStr();
        String trackingKey = todayDateStr + adProviderKey + adType;
        int dailyShowCount = RiskSPUtils.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{})).getInt(trackingKey, 0);
        RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}) + trackingKey + "  " + count + "  " + dailyShowCount);
        // Adds count to today's counter, e.g. a stored 3 with count 1 becomes 4, which
        // getStringSet then passes to the expression.
        RiskSPUtils.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{})).put(trackingKey, dailyShowCount + count);
    }

    /**
     * 设置OAID, 传给聚合广告平台
     */
    @Keep
    public static void setAdxOaid(String oaid) {
        // Throwable is caught so a missing adapter class can't crash the caller, but a failure
        // skips the adapters after it.
        try {
            RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}) + oaid);
            BeiZiATInitManager.getInstance().setOaid(oaid);
            EvvitraTopOnInitManager.getInstance().setOaid(oaid);
            NoahUtil.setOaid(oaid);
        } catch (Throwable e) {
            e.printStackTrace();
            RiskLogUtils.e(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e);
        }
    }

    @Keep
    public static void setCustomMap(String customId) {
        Map<String, Object> customMap = new HashMap<>();
        // The map holds a single entry, the customId under one decoded key.
        customMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), customId);
        RiskLogUtils.d(StringDecoder2.decode(new byte[]{}, new byte[]{}) + customId);
        CMCSDK.initCustomMap(customMap);
    }
}
