package com.zb.sdk;

import org.json.JSONObject;

/**
 * The user's balance and the amount a withdrawal needs.
 */
public class BalanceInfo {
    public double balance;
    public double target;

    public static BalanceInfo fromJson(JSONObject json) {
        BalanceInfo info = new BalanceInfo();
        info.balance = json.optDouble("balance");
        info.target = json.optDouble("target");
        return info;
    }
}
