package com.sw.stat.request.product

import com.sw.core.net.BaseRequest
import com.sw.core.utils.HttpParamsUtil

class EventActionStatRequest(val mKey: Int, val mValue: String) : BaseRequest() {
    override fun getParams(): Map<String, Any> {
        val params = getDefaultParams().apply {
            put("statKey", mKey)
            put("statVal", mValue)
        }

        return HttpParamsUtil.buildHttpParams(params)
    }

    override fun getUrlPath(): String {
        return "/app/api/app/act/stat"
    }
}
