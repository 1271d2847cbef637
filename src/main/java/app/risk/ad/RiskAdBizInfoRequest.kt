package app.risk.ad

/**
 * @description：基于bizInfo广告信息的请求
 */
class RiskAdBizInfoRequest(
    riskAdBizInfoSet: ArrayList<Map<String, Any?>>,
    override val url: String,
) : BaseBizInfoRequest(riskAdBizInfoSet)
