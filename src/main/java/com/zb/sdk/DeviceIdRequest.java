/*
 * Fills an ItemInfo with a fixed name, the base parameters and the backup domain. When the
 * response data is the string "1", it enables feature flag 10011.
 */
package com.zb.sdk;

import android.text.TextUtils;

public class DeviceIdRequest extends BaseRequest2<String> {

    @Override
    public ItemInfo buildRequest() {
        ItemInfo itemInfo = new ItemInfo();
        try {
            itemInfo.adName = StringConstants2.constC;
            itemInfo.extras = getBaseParams();
            itemInfo.adId = DomainManager2.getBackupDomain();
        } catch (Exception e) {

        }
        return itemInfo;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure( code,  msg);
    }

    @Override
    public void onResponse(final ApiResult<String> response) {
        // Any other data, including null, leaves the flag alone, and success is reported with null
        // in every case.
        if(TextUtils.equals(response.data,"1")) {
            FeatureSwitches.enableFlag(10011);
        }
        notifySuccess(null);
    }


}
