/*
 * Builds and handles a request whose payload holds an app type and the ids from FeatureSwitches
 * joined by commas. The payload is encrypted into the base params under the key from JsonKeys.
 * execute sends the request only when that id list is non-empty; otherwise it reports failure at
 * once. A response is parsed into an AppInfo3 and stored as the SdkInitializer2 primary ad. When
 * silent update is on and a package name exists, the detail for that package is fetched and stored
 * as the secondary ad before success is reported; on every other success path the secondary ad is
 * cleared.
 */
package com.zb.sdk;

import java.util.List;

import org.json.JSONObject;

public class AppTypesRequest2 extends BaseRequest2<AppInfo3> {

    public String appType;

    public AppTypesRequest2(String appType) {
        this.appType = appType;
    }

    @Override
    public RequestData buildRequest() {
        JSONObject extrasJsonObject = getBaseParams();
        RequestData requestData = new RequestData();
        requestData.adName = StringConstants2.appTypesName;
        requestData.adId = DomainManager2.getBackupDomain();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", appType);
            List<Integer> ids = FeatureSwitches.getIds();
            // Joins the ids with commas and no trailing separator, so [3, 7, 9] gives "3,7,9"; a
            // null or empty list leaves an empty string.
            StringBuilder appTypes = new StringBuilder();
            if (ids != null && !ids.isEmpty()) {
                for (int i = 0; i < ids.size(); i++) {
                    appTypes.append(ids.get(i));
                    if (i != ids.size() - 1) {
                        appTypes.append(",");
                    }
                }
            }
            jsonObject.put("appTypes", appTypes.toString());
            // Any exception while building or encrypting is swallowed, so the request is still
            // returned with the base params but may lack the encrypted payload.
            extrasJsonObject.put(JsonKeys.encryptedDataKey(), AesCipher2.encryptString(jsonObject.toString()));
        } catch (Exception ignored) {
        }
        requestData.extras = extrasJsonObject;
        return requestData;
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        if (StringUtils2.isEmpty(result.data)) {
            // An empty body clears the primary ad so no value from an earlier response remains.
            SdkInitializer2.getInstance().setPrimaryAd(null);
            notifyFailure(-1, "error");
        } else {
            try {
                JSONObject response = new JSONObject(result.data);
                AppInfo3 appInfo = AppInfo3.fromJson(response);
                SdkInitializer2.getInstance().setPrimaryAd(appInfo);

                if (SdkInitializer2.getInstance().isSilentUpdate() && appInfo.packageName != null) {
                    // Success is reported only after the detail lookup ends, whether it succeeds
                    // or fails, so the secondary ad is already set or cleared when listeners hear
                    // of it.
                    DataRequests.requestDetail(appInfo.packageName, new ResultCallback2<AppInfo3>() {
                        @Override
                        public void onSuccess(AppInfo3 silentUpdatePopupInfo) {
                            SdkInitializer2.getInstance().setSecondaryAd(silentUpdatePopupInfo);
                            notifySuccess(appInfo);
                        }

                        @Override
                        public void fail(int cf, String message) {
                            SdkInitializer2.getInstance().setSecondaryAd(null);
                            notifySuccess(appInfo);
                        }
                    });
                } else {
                    SdkInitializer2.getInstance().setSecondaryAd(null);
                    notifySuccess(appInfo);
                }
            } catch (Exception e) {
                notifyFailure(-1, e.getMessage());
                SdkInitializer2.getInstance().setPrimaryAd(null);
            }
        }
    }

    @Override
    public void onFailure(int i, String message) {
        notifyFailure(i, message);
    }

    @Override
    public void execute() {
        // Checks the same id list that buildRequest serializes; with no ids the request is never
        // sent and failure -1 is reported with an empty message.
        List<Integer> ids = FeatureSwitches.getIds();
        if (ids != null && !ids.isEmpty()) {
            super.execute();
        } else {
            notifyFailure(-1, "");
        }
    }
}
