package com.elravo.sdk.business.detective;

import com.elravo.sdk.business.config.server.PlacementConfig;

import java.util.Map;

/**
 * Stand-in for the Noah SDK's detective event: its type (2: touch down, 3: touch up), the ad network
 * and its values.
 */
public class DetectiveEvent {
    public final int type;
    public final PlacementConfig adnInfo;
    public final Map<String, String> values;

    public DetectiveEvent(int type, PlacementConfig adnInfo, Map<String, String> values) {
        this.type = type;
        this.adnInfo = adnInfo;
        this.values = values;
    }
}
