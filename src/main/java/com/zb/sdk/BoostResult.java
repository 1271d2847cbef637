package com.zb.sdk;

import org.json.JSONObject;

/**
 * A red packet after a boost: the amounts and whether it reached the highest amount (1).
 */
public class BoostResult {
    public String amount;
    public String originalAmount;
    public String totalAmount;
    public int highestAmountFlag;

    public static BoostResult fromJson(JSONObject json) {
        BoostResult result = new BoostResult();
        result.amount = json.optString("amount");
        result.originalAmount = json.optString("originalAmount");
        result.totalAmount = json.optString("totalAmount");
        result.highestAmountFlag = json.optInt("highestAmountFlag");
        return result;
    }

    public String getAmount() {
        return amount;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
