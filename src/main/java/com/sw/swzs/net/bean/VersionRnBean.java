/*
 * Holds public url, size, desc and name fields; getRnCode returns rnName.
 */
package com.sw.swzs.net.bean;

public class VersionRnBean {

    public String url;
    public float fileSize;
    public String desc;
    public String rnName;

    public String getRnCode() {
        return rnName;
    }
}
