/*
 * Holds one geocoded address as public fields and derives a short display name from them.
 */
package com.sw.swzs.net.bean;

import android.text.TextUtils;

public class AddrBean {
    public String formatted_address;
    public String country;//"中国"
    public String province;//"广东省"
    public String citycode;//"0755"
    public String city;//"深圳市"
    public String adcode;//"440304"
    public String district;//"福田区"
    public String towncode;//"440304014000"
    public String township;//"笋岗街道"
    public String location;
    public String meLocation;
    public String street;
    public String number;
    public String name;
    public String level;

    /**
     * Returns the first non-empty value among name, township, level, district and city, in that
     * order. TextUtils.isEmpty counts both null and "" as empty, and if every value is empty the
     * method returns city as it is, which may be null. For example, name "" with township "笋岗街道"
     * returns "笋岗街道".
     */
    public String getLocationAddrName() {
        String showName = name;
        if (TextUtils.isEmpty(showName)) {
            showName = township;
        }
        if (TextUtils.isEmpty(showName)) {
            showName = level;
        }
        if (TextUtils.isEmpty(showName)) {
            showName = district;
        }
        if (TextUtils.isEmpty(showName)) {
            showName = city;
        }
        return showName;
    }
}
