/*
 * Shows a centered toast with a custom gold layout whose text is the given value prefixed with a
 * plus sign. Each call cancels the toast from the previous call, found through a weak reference,
 * so only the newest toast stays up. The resource-id and plain-text helpers both lead into
 * showGoldToast.
 */
package com.sw.swzs.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.sw.swzs.App
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.widegt.MultipleTextView
import java.lang.ref.WeakReference

object ToastGoldUtils {
    /**
     * Weak reference, so holding the last toast for cancelling does not keep it in memory.
     */
    @JvmField
    var lastToast: WeakReference<Toast>? = null

    /**
     * 通过资源id显示
     */
    fun showToastResId(resId: Int) {
        val toast = App.instance.resources.getString(resId)
        showToast(toast)
    }

    /**
     * @param duration 显示时间
     */
    fun showToastResIdWithDuration(resId: Int, duration: Int) {
        val toast = App.instance.resources.getString(resId)
        showGoldToast(toast, duration)
    }

    /**
     * Plain text always uses the long duration, unlike showGoldToast's short default.
     */
    fun showToast(text: String) {
        showGoldToast(text, Toast.LENGTH_LONG)
    }


    /**
     * A null text shows nothing and leaves the previous toast running.
     */
    fun showGoldToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (text == null) return
        lastToast?.get()?.cancel()
        val inflater = App.instance
            .getSystemService(StringFog.decrypt("", "")) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_gold_toast, null)
        val textView: MultipleTextView = view.findViewById(R.id.anim_gold_tv)
        // Text "50" appears as "+50"; the suffix is cleared.
        textView.setContentText("+$text")
        textView.setSuffixText("")

        val toast = Toast(App.instance)
        lastToast = WeakReference(toast)
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }


}
