/*
 * Shows a small focusable popup that drops down below a given anchor view, displaying an image
 * chosen by the caller. The constructor inflates popup_fans and builds the window once, so every
 * showWithImage call reuses the same views.
 */
package com.sw.swzs.widegt.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.sw.common.extension.dpToPx
import com.sw.swzs.R

class FansPopupWindow(private val context: Context) {
    private lateinit var msgImage: ImageView
    private lateinit var contentView: View
    private lateinit var popupWindow: PopupWindow
    private fun initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_fans, null)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable())
        msgImage = contentView.findViewById<ImageView>(R.id.iv_msg)
    }

    fun showWithImage(v: View?, imgId: Int) {
        msgImage.setImageResource(imgId)
        // Shifted left by the dp_32 dimension
        popupWindow.showAsDropDown(v, -R.dimen.dp_32.dpToPx(), 0)
    }

    /**
     * Runs after the property declarations, so the lateinit fields are set before any caller can
     * reach showWithImage.
     */
    init {
        initView()
    }
}
