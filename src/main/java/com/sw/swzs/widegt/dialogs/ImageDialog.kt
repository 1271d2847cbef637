/*
 * Shows a dialog with the dialog_img layout and loads the image at imgUrl into the iv_bg view
 * through GlideUtils, passing a default goods icon resource; loadContent adds no behavior.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.widget.ImageView
import com.sw.swzs.R
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.widegt.baseDialog.AdDialog

/**
 * DESC 图片dialog
 * @param activity
 * @param imgUrl 图片地址
 */
open class ImageDialog(override val activity:Activity,val imgUrl:String) : AdDialog(activity) {

    /**
     * Resolved on first use, so it must not be read before the layout is set.
     */
    private val ivBg by lazy { findViewById<ImageView>(R.id.iv_bg) }

    override fun loadContent() {

    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_img
    }

    override fun initViews() {
        GlideUtils.loadImageWithDefault(
            activity, imgUrl, ivBg,
            0,
            R.mipmap.icon_default_goods_search
        )
    }
}
