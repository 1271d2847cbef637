/*
 * Shows a dialog that cannot be cancelled and asks the user to authorize one of two kinds, chosen
 * by `type`, then reports a confirm tap through `listener`. The init block works out `showHint` by
 * comparing a stored preference against a fixed value. `initViews` then reads that flag and fills
 * in the icon and label for the current type.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogListener
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.baseDialog.AdDialog

open class AccreditDialog(
    override val activity: Activity,
    var type: Int,
    var listener: DialogListener
) :
    AdDialog(activity) {

    var ivType: ImageView? = null
    var tvType: TextView? = null
    var tvHint: TextView? = null
    /**
     * Set once in the init block. `initViews` reads it to decide whether the hint view is shown or
     * removed from the layout.
     */
    var showHint: Boolean = false

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The hint is shown only when the stored preference matches the expected value
        showHint = StringFog.decrypt(
            "",
            ""
            ) == SPUtilsApp.getString(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )
    }

    override fun loadContent() {
        // Confirm passes `type` and an empty second argument to the listener, then dismisses. The
        // close icon below only dismisses, so the listener is never called from it.
        findViewById<ImageView>(R.id.iv_accredit_go).setOnClickListener {
            listener.onResult(
                type, ""
            )
            dismiss()
        }
        findViewById<ImageView>(R.id.icon_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_accredit
    }

    override fun initViews() {
        ivType = findViewById(R.id.iv_accredit_type)
        tvType = findViewById(R.id.tv_accredit_type)
        tvHint = findViewById(R.id.tv_accredit_hint)
        tvHint?.visibility = if (showHint) View.VISIBLE else View.GONE
        updateTypeViews()
    }

    /**
     * Public so it can be called again after `type` changes. Types other than 1 and 2 leave the
     * layout's defaults in place. Before `initViews` the views are null, so the `?.` calls do
     * nothing.
     */
    fun updateTypeViews() {
        when (type) {
            1 -> {
                ivType?.setImageResource(R.mipmap.icon_accredit_pdd)
                tvType?.text = StringFog.decrypt("", "")
            }

            2 -> {
                ivType?.setImageResource(R.mipmap.icon_accredit_tb)
                tvType?.text = StringFog.decrypt("", "")
            }
        }
    }
}
