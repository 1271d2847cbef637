/*
 * Returns the company name from the dynamic config's privacy section only when its companyShow
 * flag equals 1; a missing config, another flag value, or a null or empty name yields a StringFog
 * default instead.
 */
package com.sw.swzs.utils

import com.sw.swzs.StringFog
import com.sw.swzs.manager.DynamicConfigManager

object CompanyUtils {
    fun getCompanyName(): String {
        var result = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        val config = DynamicConfigManager.instance.getConfig()
        if (config?.appIn?.privacy?.companyShow == 1) {
            if (DynamicConfigManager.instance.getConfig()?.appIn?.privacy?.companyName.isNullOrEmpty()) {
                result = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            } else {
                result =
                    DynamicConfigManager.instance.getConfig()?.appIn?.privacy?.companyName
                        ?: StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            }
        }
        return result
    }
}
