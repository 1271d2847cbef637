/*
 * Image entry with a type, a url, a urlRes value, a red flag and an order image type.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class ImgBean {
    public String type;
    public String url;
    public String urlRes;

    public boolean isRed;
    public String orderImgType;

    /**
     * If url starts with the string from StringFog.decode, every occurrence of that string is
     * removed, not just the leading one; otherwise url is returned as is. A null url throws
     * NullPointerException at startsWith.
     */
    public String getUrlPath() {
        String url = this.url;
        if (url.startsWith(StringFog.decode("", ""))) {
            return url.replace(StringFog.decode("", ""), "");
        }
        return url;
    }
}
