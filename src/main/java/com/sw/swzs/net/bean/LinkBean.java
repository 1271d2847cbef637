/*
 * Holds several link forms for one item plus an attached GoodsLinkBean, as public fields that
 * callers read and write directly.
 */
package com.sw.swzs.net.bean;

import android.text.TextUtils;

import com.sw.swzs.StringFog;

public class LinkBean {
    public String tpwd;
    public String longTpwd;
    public String shortUrl;
    public String longUrl;
    public String appUrl;
    public GoodsLinkBean goodsInfo;


    /**
     * Returns true only when tpwd, longTpwd, shortUrl and longUrl are all null or empty. appUrl
     * and goodsInfo are not checked, so a bean with only appUrl set still counts as empty.
     */
    public boolean isEmpty(){
        return TextUtils.isEmpty(tpwd)
                && TextUtils.isEmpty(longTpwd)
                && TextUtils.isEmpty(shortUrl)
                && TextUtils.isEmpty(longUrl);
    }

    @Override
    public String toString() {
        // appUrl and goodsInfo are not part of this text.
        return  StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + tpwd + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + longTpwd + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shortUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + longUrl + '\'' +
                '}';
    }
}
