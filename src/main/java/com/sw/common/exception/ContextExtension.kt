/*
 * Shows a toast from any Context, using the long duration when none is given; the centered variant
 * places it mid-screen.
 */
package com.sw.common.exception

import android.content.Context
import android.view.Gravity
import android.widget.Toast

fun Context.showToast(msg: String, duration: Int? = null) {
    Toast.makeText(this, msg, duration ?: Toast.LENGTH_LONG).show()
}

fun Context.showCenteredToast(msg: String, duration: Int? = null) {
    Toast.makeText(this, msg, duration ?: Toast.LENGTH_LONG)
        .apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
}
