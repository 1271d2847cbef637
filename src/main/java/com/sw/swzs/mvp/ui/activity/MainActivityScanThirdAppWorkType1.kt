/*
 * Gson TypeToken subclass that captures the generic type List<String> so Gson can deserialize JSON
 * into a string list.
 */
package com.sw.swzs.mvp.ui.activity

import com.google.gson.reflect.TypeToken

class MainActivityScanThirdAppWorkType1 : TypeToken<List<String>>() {

}
