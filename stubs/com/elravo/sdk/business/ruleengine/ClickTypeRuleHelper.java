package com.elravo.sdk.business.ruleengine;

import com.elravo.sdk.business.config.server.PlacementConfig;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the Noah SDK's click-type rules: the server's rule engine is not carried, so the rule
 * switch is off and no rule gives parameters.
 */
public final class ClickTypeRuleHelper {
    private ClickTypeRuleHelper() {
    }

    public static boolean isClickTypeRuleEnabled(PlacementConfig slot) {
        return false;
    }

    public static Map<String, Object> getClickTypeRuleParams(PlacementConfig slot, PlacementConfig adnInfo, JSONObject params) {
        return null;
    }
}
