/*
 * Shows a notice the user cannot cancel, with a title and message supplied by the caller.
 * initViews writes both texts, and loadContent makes the acknowledge button dismiss the popup.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.TextView

import com.sw.common.exception.dispatchClickIfDue
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

open class LimitCountDialog(
    context: Activity,
    val title: String,
    val msg: String
) : AdDialog(context) {
    override val activity = context
    /**
     * The lookup runs once, on first access, and its result is cached. It must not be touched
     * before the layout has been set.
     */
    private val meKnowView by lazy {
        this.findViewById<TextView>(R.id.tv_me_know)
    }

    private val titleView by lazy {
        this.findViewById<TextView>(R.id.title)
    }

    private val centreMsgView by lazy {
        this.findViewById<TextView>(R.id.centre_msg)
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    override fun loadContent() {
        meKnowView.dispatchClickIfDue {
            dismiss()
        }
    }


    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_limit_count
    }

    override fun initViews() {
        titleView.text = title

        centreMsgView.text = msg
    }


}
