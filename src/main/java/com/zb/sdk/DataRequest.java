/*
 * Requests the ApiPath.DATA endpoint on the backup domain with the base parameters, and reports
 * the response body as success only when the result code is 0.
 */
package com.zb.sdk;

public class DataRequest extends BaseRequest2<String> {
	@Override
	public RequestData buildRequest() {
		RequestData requestData = new RequestData();
		requestData.adName = ApiPath.DATA;
		requestData.adId = DomainManager2.getBackupDomain();
		requestData.extras = getBaseParams();
		return requestData;
	}

	@Override
	public void onFailure(int i, String str) {
		notifyFailure(i, str);
	}

	@Override
	public void onResponse(ApiResult<String> apiResult) {
		if (apiResult.getCodeInt() == 0) {
			notifySuccess(apiResult.data);
		} else {
			// Any non-zero code is reported as failure code -1, and the server's own code is
			// dropped.
			notifyFailure(-1, "data error");
		}
	}
}
