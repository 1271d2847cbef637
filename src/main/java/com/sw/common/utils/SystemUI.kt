/*
 * Opens a Uri parsed from the given string by starting an activity, with the intent action taken
 * from StringFog.
 */
package com.sw.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sw.common.StringFog

object SystemUI {

    fun openUrl(context: Activity, num: String) {
        // Any exception, such as no app handling the intent, is printed and swallowed, so the
        // caller gets no failure signal.
        try {
            val intent = Intent()
            intent.action = StringFog.decrypt("", "")
            intent.data = Uri.parse(num)
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
