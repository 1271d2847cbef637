/*
 * Wraps a list of AddrBean geocode results and prints them between a StringFog prefix and a
 * closing brace.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.List;

public class AddrSearchBean {
    public List<AddrBean> geocodes;

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") +
                geocodes +
                '}';
    }
}
