/*
 * Carries one flag, adLimit, as a boxed Boolean that stays null when unset, so unboxing it then
 * throws NullPointerException.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class AdLimitBean {
    private Boolean adLimit;

    public Boolean getAdLimit() {
        return adLimit;
    }

    public void setAdLimit(Boolean adLimit) {
        this.adLimit = adLimit;
    }

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") +
                adLimit +
                '}';
    }
}
