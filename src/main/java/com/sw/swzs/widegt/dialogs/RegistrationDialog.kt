/*
 * Shows a registration prompt that can't be cancelled, fills its texts with the platform name and
 * phone number, and reports the user's choice through a DialogListener. initViews writes the
 * labels, including the prefix of a MultipleTextView. loadContent wires three clickable views: one
 * only dismisses, one calls onCancel, and the content text calls onResult(1, ""). Each of the
 * three then dismisses the dialog.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.sw.common.exception.singleClick
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogListener
import com.sw.swzs.widegt.MultipleTextView
import com.sw.swzs.widegt.baseDialog.AdDialog

open class RegistrationDialog(
    override val activity: Activity,
    var platformName: String,
    var telNumber: String,
    var listener: DialogListener
) : AdDialog(activity) {
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    /**
     * Set in initViews; the nullable type and the safe call below tolerate a layout where the
     * lookup finds nothing.
     */
    private var multipleTextView: MultipleTextView? = null
    override fun loadContent() {
        findViewById<View>(R.id.iv_registration_no).singleClick {
            dismiss()
        }
        // This view reports onCancel, not onResult, and the listener is notified before dismiss
        // runs.
        findViewById<View>(R.id.iv_registration_ok).singleClick {
            listener.onCancel()
            dismiss()
        }
        findViewById<View>(R.id.tv_registration_content3).singleClick {
            listener.onResult(1,"")
            dismiss()
        }
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_registration
    }

    override fun show() {
        super.show()
    }
    override fun initViews() {
        multipleTextView = findViewById(R.id.tv_registration_content3)
        multipleTextView?.setPrefixText("${StringFog.decrypt("", "")}${platformName}${StringFog.decrypt("", "")}")
        findViewById<TextView>(R.id.tv_registration_content).text = "${platformName}${StringFog.decrypt("", "")}"
        findViewById<TextView>(R.id.tv_registration_content8).text = "${StringFog.decrypt("", "")}${platformName}${StringFog.decrypt("", "")}"

        // telNumber is shown exactly as passed in, with no formatting.
        findViewById<TextView>(R.id.tv_registration_content2).text = telNumber
    }


}
