/*
 * Holds one shared Api service built by HttpManager from the base URL resource, and rebuilds it
 * when setBaseUrl is given a new address.
 */
package com.sw.swzs.net.api

import com.sw.common.net.http.HttpManager
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.utils.ResUtils
import sj.mblog.Logx

/**
 * 网络请求管理类
 *
 */
open class ApiManager {
  companion object {

    /* 服务器地址 */
    private var baseUrl: String = ResUtils.getStringById(R.string.base_url)

    /* api */
    var api: Api = HttpManager.getOrCreateService(Api::class.java, baseUrl)

    /**
     * 设置请求的Base地址
     */
    fun setBaseUrl(url: String?) {
      // A null or empty URL leaves both baseUrl and api unchanged.
      if (url.isNullOrEmpty()) {
        return
      }
      baseUrl = url
      Logx.logDebug(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + url)
      HttpManager.removeService(Api::class.java)
      api = HttpManager.getOrCreateService(Api::class.java, baseUrl)
    }
  }
}
