/*
 * Passes an error text string unchanged to RiskRecordStore to be saved.
 */
package com.solvenex.risk.core.db.aderror

import androidx.annotation.Keep
import app.db.RiskRecordStore

@Keep
open class AdErrorUtil {

    fun addErrorMsg(errorData: String) {
        RiskRecordStore.save(errorData)
    }
}
