/*
 * Holds three float values and a rule string, each stored and returned by plain accessors with no
 * checks, so unset floats read as 0f and the rule as null.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class ShareCashTotalBean {

    private float cardTaxPoints;
    private float taxPoints;
    private float beginMoeny;
    private String rule;

    public float getBeginMoeny() {
        return beginMoeny;
    }

    public float getCardTaxPoints() {
        return cardTaxPoints;
    }

    public String getRule() {
        return rule;
    }

    public float getTaxPoints() {
        return taxPoints;
    }

    public void setBeginMoeny(float beginMoeny) {
        this.beginMoeny = beginMoeny;
    }

    public void setCardTaxPoints(float cardTaxPoints) {
        this.cardTaxPoints = cardTaxPoints;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTaxPoints(float taxPoints) {
        this.taxPoints = taxPoints;
    }

    @Override
    public String toString() {
        // Only rule, the last and only String field, gets a trailing quote before the closing '}'.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + cardTaxPoints + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + taxPoints + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + beginMoeny + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + rule + '\'' + '}';
    }
}
