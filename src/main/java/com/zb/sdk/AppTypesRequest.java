/*
 * Sends the requested app type and the current feature-switch ids to the APP_TYPES endpoint on the
 * backup domain, as AES-encrypted JSON, and parses the reply into AppInfo3. execute starts the
 * request only when the feature-switch list is non-empty; otherwise it reports failure with code
 * -1 and an empty message. Results reach listeners through BaseRequest2's notifySuccess and
 * notifyFailure.
 */
package com.zb.sdk;

import java.util.List;

import org.json.JSONObject;

public class AppTypesRequest extends BaseRequest2<AppInfo3> {
    public int appType;

    @Override
    public RequestData buildRequest() {
        RequestData requestData = new RequestData();
        requestData.adName = RequestConstants.APP_TYPES;
        requestData.adId = DomainManager2.getBackupDomain();
        JSONObject extras = getBaseParams();
        JSONObject data = new JSONObject();
        try {
            // An appType of zero or less is left out of the payload.
            if (appType > 0) data.put("appType", appType);
            List<Integer> featureSwitches = FeatureSwitches.getIds();
            StringBuilder stringBuilder = new StringBuilder();
            if (featureSwitches != null && !featureSwitches.isEmpty()) {
                // Joins the ids with commas and no trailing separator, so ids 3, 7, 9 become
                // "3,7,9"; a null or empty list gives "".
                for (int i = 0; i < featureSwitches.size(); i++) {
                    stringBuilder.append(featureSwitches.get(i));
                    if (i != featureSwitches.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            data.put("appTypes", stringBuilder.toString());
            // Exceptions while building the payload are swallowed, so the request can be sent
            // without the encrypted data field.
            extras.put(JsonKeys.getData(), AesCipher2.encryptString(data.toString()));
        } catch (Exception ignored) {
        }

        requestData.extras = extras;
        return requestData;
    }

    public AppTypesRequest(int appType) {
        super();
        this.appType = appType;
    }

    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }

    @Override
    public void onResponse(ApiResult<String> result) {
        String json = result.data;
        if (StringUtils2.isEmpty(json)) {
            // An empty body counts as a failure, using the result's code as the code and its
            // requestId as the message.
            notifyFailure(result.getCodeInt(), result.requestId);
        } else {
            try {
                JSONObject data = new JSONObject(json);
                notifySuccess(AppInfo3.fromJson(data));
            } catch (Exception e) {
                // Malformed JSON, or a failure inside AppInfo3.fromJson, is reported with
                // ErrorCodes.ErrorCode2's code and the exception message.
                notifyFailure(ErrorCodes.ErrorCode2.code, e.getMessage());
            }
        }

    }

    @Override
    public void execute() {
        List<Integer> featureSwitches = FeatureSwitches.getIds();
        if (featureSwitches != null && !featureSwitches.isEmpty()) {
            super.execute();
        } else {
            notifyFailure(-1, "");
        }
    }

}
