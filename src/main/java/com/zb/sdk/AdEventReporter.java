/*
 * Turns ad and recommendation events into JSON payloads and sends each one through a StatsRequest.
 * The shared instance comes from a holder class. reportAdEvent builds its payload with
 * buildEventJson, which reads fields out of the event map through AdParams2. Both report methods
 * swallow every exception, so reporting never throws to the caller.
 */
package com.zb.sdk;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class AdEventReporter {
    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public static AdEventReporter INSTANCE = new AdEventReporter();
    }

    public static AdEventReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void reportAdEvent(int i, int i2, int i3, Map<String, Object> map) {
        // The ad type is unboxed first, so a map with a missing or non-Integer ad type throws here
        // and the catch below drops the event silently.
        try {
            ((Integer) AdParams2.getAdType(map)).intValue();
            new StatsRequest(buildEventJson(i2, i3, map)).execute();
        } catch (Exception e) {
        }
    }

    public void reportRecommendEvent(int i, String str, int i2) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", i);
            json.put("recommendAppId", str);
            json.put("reportTime", System.currentTimeMillis());
            json.put("popType", i2);
            new StatsRequest(json).execute();
        } catch (Exception e) {
        }
    }

    public JSONObject buildEventJson(int i, int i2, Map<String, Object> map) throws Exception {
        JSONObject json = new JSONObject();
        json.put("type", i);
        // Only the event code 1011 adds callType 1; any other code leaves the field out.
        if (i2 == 1011) {
            json.put("callType", 1);
        }
        Object adId = AdParams2.getUuid(map);
        if (adId != null) {
            json.put("adId", adId);
        }
        Object codePosition = AdParams2.getAdp(map);
        if (codePosition != null) {
            json.put("codePosition", codePosition);
        }
        Object pointKey = AdParams2.getPlaceId(map);
        if (pointKey != null) {
            // The place id must be a String; any other type throws ClassCastException out of this
            // method. The app type comes from the first marker found, checked in the order cg_,
            // dj_, sv_. So "a_dj_1" gives 5, and a key with none of the markers gets no appType.
            String str = (String) pointKey;
            json.put("pointKey", str);
            if (str.contains("cg_")) {
                json.put("appType", 1);
            } else if (str.contains("dj_")) {
                json.put("appType", 5);
            } else if (str.contains("sv_")) {
                json.put("appType", 2);
            }
        }
        Object adType = AdParams2.getAdType(map);
        if (adType != null) {
            json.put("adType", adType);
        }
        Object adProviderKey = AdParams2.getAdProviderKey(map);
        if (adProviderKey != null) {
            json.put("adProviderKey", adProviderKey);
        }
        Object ecpm = AdParams2.getEcpm(map);
        if (ecpm != null) {
            json.put("ecpm", ecpm);
        }
        Object actionType = AdParams2.getAtn(map);
        if (actionType != null) {
            json.put("actionType", actionType);
        }
        Object loadDuration = AdParams2.getLoadTime(map);
        if (loadDuration != null) {
            json.put("adLoadDuration", loadDuration);
        }
        json.put("triggerTime", AdParams2.getTimestamp(map));
        // A fresh random uuid is generated for each payload, so two reports of the same ad share
        // an adId but carry different uuid values.
        json.put("uuid", UUID.randomUUID().toString());
        return json;
    }
}
