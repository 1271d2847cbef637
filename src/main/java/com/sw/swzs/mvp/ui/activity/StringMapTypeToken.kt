package com.sw.swzs.mvp.ui.activity

import com.google.gson.reflect.TypeToken

/**
 * `Map<String, String>` 的 TypeToken。
 */
internal class StringMapTypeToken : TypeToken<Map<String, String>>()
