/*
 * Reports the unlocking of drama episodes. buildRequest writes the drama id, title, type, total
 * episode count, unlock type and unlocked episodes into a JSON object. It then encrypts that
 * object's string with AesCipher2 and stores it in the base params under the payload key.
 * onResponse treats code 0 as success and any other code as failure.
 */
package com.zb.sdk;

import com.bytedance.sdk.djx.model.DJXDrama;

import org.json.JSONObject;

/**
 * 上报短剧解锁信息
 */
public class UnlockEpisodeRequest extends BaseRequest2<String> {

    public DJXDrama drama;
    public int unlockType;
    public String unlockEpisodes;

    public UnlockEpisodeRequest(DJXDrama drama, int unlockType, String unlockEpisodes) {
        this.drama = drama;
        this.unlockType = unlockType;
        this.unlockEpisodes = unlockEpisodes;
    }

    @Override
    public void onResponse(ApiResult<String> result) {

        Object data = result.data;

        int code = result.getCodeInt();
        // A non-zero code is reported as -1 with "data error", so the server's own code is not
        // passed on.
        if (code == 0) {
            notifySuccess(result.data);
        } else {
            notifyFailure(-1, "data error");
        }
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo params = new ItemInfo();
        params.adName = DramaConfigKeys.unlockEpisodeKey;
        params.adId = DomainManager2.getBackupDomain();
        JSONObject extra = getBaseParams();
        // Any exception while building or encrypting the payload is swallowed; the request then
        // goes out with whatever extra holds, without the payload.
        try {
            JSONObject object = new JSONObject();
            // The id, title and type are sent as strings, while the episode count and unlock type
            // stay numeric.
            object.put("shortPlayId", String.valueOf(drama.id));
            object.put("shortPlayName", String.valueOf(drama.title));
            object.put("shortPlayClassification", String.valueOf(drama.type));
            object.put("episodesNum", drama.total);
            object.put("unlockType", unlockType);
            object.put("unlockEpisodes", unlockEpisodes);
            String s = object.toString();
            extra.put(JsonKeys.getPayloadKey(), AesCipher2.encryptString(s));
        } catch (Exception ignored) {
        }
        params.extras = extra;
        return params;
    }


    @Override
    public void onFailure(int code, String msg) {
        notifyFailure(code, msg);
    }
}
