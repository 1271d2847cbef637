/*
 * Holds a public order number, scene name and image URL list that callers access directly;
 * toString prints them with labels.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.ArrayList;

public class SpreadBean {
    public int orderNo;
    public String sceneName;
    public ArrayList<String> imgUrls;

    @Override
    public String toString() {
        // imgUrls is printed before sceneName, unlike the field order, and only sceneName gets a
        // trailing quote.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + orderNo + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + imgUrls + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + sceneName + '\'' + '}';
    }
}
