package com.sw.stat.request.game

import com.sw.core.json.JSON
import com.sw.core.json.JSet
import com.sw.core.net.BaseRequest
import com.sw.core.utils.HttpParamsUtil
import com.sw.stat.bean.CustomEventBean

class WZEventActionRequest(val eventInfoSet: JSet<CustomEventBean>?) : BaseRequest() {

    override fun getParams(): Map<String, Any> {
        val params = getDefaultParams().apply {
            if (null != eventInfoSet && eventInfoSet.size > 0) {
                put("eventData", JSON.setToJson(eventInfoSet,CustomEventBean::class.java ))
            }
        }

        return HttpParamsUtil.buildHttpParams(params)
    }

    override fun getUrlPath(): String {
        return "/api/wz/userStatistics/operateUactStat.jhtml"
    }
}
