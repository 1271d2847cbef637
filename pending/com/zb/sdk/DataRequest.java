package com.zb.sdk;

public class DataRequest extends BaseRequest2<String> {
	@Override
	public RequestData createRequest() {
		RequestData requestData = new RequestData();
		requestData.adName = ApiPath.DATA;
		requestData.adId = DomainManager2.getBackupDomain();
		requestData.extras = getExtras();
		return requestData;
	}

	@Override
	public void onFailure(int i, String str) {
		deliverFailure(i, str);
	}

	@Override
	public void onResponse(ApiResult<String> apiResult) {
		if (apiResult.getCodeInt() == 0) {
			deliverSuccess(apiResult.respData);
		} else {
			deliverFailure(-1, "data error");
		}
	}
}
