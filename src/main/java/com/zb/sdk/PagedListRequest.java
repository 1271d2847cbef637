/*
 * Builds a paged music-list request against the backup domain, with an AES-encrypted body holding
 * the page number and a fixed page size of 100. It turns the response into a parsed list, or a
 * failure when the data is empty.
 */
package com.zb.sdk;

import java.util.List;

import org.json.JSONObject;

public class PagedListRequest extends BaseRequest2<List<MusicItem>> {
    public int pageNum;

    public PagedListRequest(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public ItemInfo buildRequest() {
        ItemInfo req = new ItemInfo();
        JSONObject body = getBaseParams();
        req.adName = ApiPath.MUSIC_LIST;
        req.adId = DomainManager2.getBackupDomain();
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put("pageNum", this.pageNum);
            requestBody.put("pageSize", 100);
            String sub = requestBody.toString();
            // Errors from the put or the encryption are swallowed, leaving only the base
            // parameters in the request body.
            body.put(JsonKeys.requestBody(), AesCipher2.encryptString(sub));
        } catch (Exception ignored) {
        }
        req.extras = body;
        return req;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        // An empty data string is reported as failure code -1 with message "null" instead of being
        // parsed.
        if (StringUtils2.isEmpty(response.data)) {
            notifyFailure(-1, "null");
        } else {
            notifySuccess(MusicItem.parseList(response.data));
        }
    }

    @Override
    public void onFailure(int errorCode, String error) {
        notifyFailure(errorCode, error);
    }

}
