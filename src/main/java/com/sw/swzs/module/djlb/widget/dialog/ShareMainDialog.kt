/*
 * Shows a fixed description in a dialog that can't be dismissed by back press or an outside tap.
 * Its button is the only way to close it: initViews finds the views and fills in the text, then
 * loadContent attaches the dismiss click to the button found there.
 */
package com.sw.swzs.module.djlb.widget.dialog

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sw.common.exception.setOnClick
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

class ShareMainDialog(val activityContext: AppCompatActivity, val description: String) : AdDialog(activityContext) {

    private var descView: TextView? = null
    private var button: TextView? = null

    init {
        // Together with the next line, this leaves the button's click listener as the only path to
        // dismiss().
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }


    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_share_main
    }

    override fun initViews() {
        descView = findViewById(R.id.tv_desc)
        descView?.text = description
        button = findViewById(R.id.btn)
    }

    override fun loadContent() {
        button?.setOnClick {dismiss()}
    }

}
