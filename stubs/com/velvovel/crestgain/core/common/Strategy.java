package com.velvovel.crestgain.core.common;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CrestGain (CMC) mediation SDK: the placements' ad sources, read from the local strategy file.
 * Its form: {"placementId": [{"adapter": "adapter class", "adSourceId": "..", "networkFirmId": 1,
 * "networkName": "..", "networkPlacementId": "..", "bidding": false, "ecpm": 0.0, "serverExtra": {..}}, ..]}.
 */
public final class Strategy {
    private static Context context;
    private static String localPath;
    private static Map<String, List<AdSourceConfig>> placements;

    private Strategy() {
    }

    public static synchronized void setLocalPath(Context ctx, String path) {
        context = ctx;
        localPath = path;
        placements = null;
    }

    /** The ad sources of the placement in waterfall order; none when no strategy is there. */
    public static synchronized List<AdSourceConfig> adSources(String placementId) {
        if (placements == null) {
            placements = read();
        }
        List<AdSourceConfig> sources = placements.get(placementId);
        return sources == null ? Collections.emptyList() : sources;
    }

    private static Map<String, List<AdSourceConfig>> read() {
        Map<String, List<AdSourceConfig>> result = new HashMap<>();
        if (context == null || localPath == null || localPath.isEmpty()) {
            return result;
        }
        try (InputStream in = open()) {
            JSONObject root = new JSONObject(new String(readAll(in), "UTF-8"));
            for (Iterator<String> it = root.keys(); it.hasNext(); ) {
                String placementId = it.next();
                JSONArray array = root.getJSONArray(placementId);
                List<AdSourceConfig> sources = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    sources.add(AdSourceConfig.from(array.getJSONObject(i), i));
                }
                result.put(placementId, sources);
            }
        } catch (Exception e) {
            result.clear();
        }
        return result;
    }

    private static InputStream open() throws Exception {
        File file = new File(localPath);
        return file.isAbsolute() ? new FileInputStream(file) : context.getAssets().open(localPath);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One ad source of a placement. */
    public static final class AdSourceConfig {
        public String adapterClassName;
        public String adSourceId;
        public int index;
        public int networkFirmId;
        public String networkName;
        public String networkPlacementId;
        public boolean bidding;
        public double ecpm;
        public Map<String, Object> serverExtra = new HashMap<>();

        static AdSourceConfig from(JSONObject json, int index) throws Exception {
            AdSourceConfig config = new AdSourceConfig();
            config.adapterClassName = json.getString("adapter");
            config.adSourceId = json.optString("adSourceId", String.valueOf(index));
            config.index = index;
            config.networkFirmId = json.optInt("networkFirmId");
            config.networkName = json.optString("networkName");
            config.networkPlacementId = json.optString("networkPlacementId");
            config.bidding = json.optBoolean("bidding");
            config.ecpm = json.optDouble("ecpm", 0);
            JSONObject extra = json.optJSONObject("serverExtra");
            if (extra != null) {
                for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
                    String key = it.next();
                    config.serverExtra.put(key, extra.get(key));
                }
            }
            return config;
        }
    }
}
