package com.sw.stat.request.game

import com.sw.core.json.JSON
import com.sw.core.json.JSet
import com.sw.core.net.BaseRequest
import com.sw.core.utils.HttpParamsUtil
import com.sw.stat.bean.CustomEventDetailsBean

class WZEventDetailsRequest(val eventDetailsInfoSet: JSet<CustomEventDetailsBean>?) : BaseRequest() {
    override fun getParams(): Map<String, Any> {
        val params = getDefaultParams().apply {
            if (null != eventDetailsInfoSet && eventDetailsInfoSet.size > 0) {
                put(
                    "eventData",
                    JSON.setToJson(
                        eventDetailsInfoSet,
                        CustomEventDetailsBean::class.java
                    )
                )
            }
        }

        return HttpParamsUtil.buildHttpParams(params)
    }

    override fun getUrlPath(): String {
        return "/api/wz/userStatistics/operateTimeUactStat.jhtml"
    }
}
