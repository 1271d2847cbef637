/*
 * Shows a non-cancelable notice dialog with a title and message, whose layout is chosen by type: 1
 * shows the message in a scroll view, 2 shows it centred with different background and button
 * images. initViews fills the views, and loadContent makes the "know" button the way to close it.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.sw.common.exception.clickWithDebounce
import com.sw.swzs.R
import com.sw.swzs.widegt.baseDialog.AdDialog

/**
 * @param activity
 * @param title:标题
 * @param msg:内容
 * @param type:1：滚动文本样式  2：居中文本样式
 */
open class InformDialog(override val activity:Activity,val type:Int,val title:String,val msg:String) :
    AdDialog(activity) {

    val ivBg by lazy { findViewById<ImageView>(R.id.iv_bg) }
    val tvMeKnow by lazy { findViewById<TextView>(R.id.tv_me_know) }
    val scrollView by lazy { findViewById<ScrollView>(R.id.sv) }
    val tvMsg by lazy { findViewById<TextView>(R.id.msg) }
    val tvTitle by lazy { findViewById<TextView>(R.id.title) }
    val centreRl by lazy { findViewById<RelativeLayout>(R.id.centre_rl) }
    val centreMsg by lazy { findViewById<TextView>(R.id.centre_msg) }
    /**
     * With back and outside touches disabled, tapping tvMeKnow is the only shown way to close the
     * dialog.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() {
        /*** 取消点击事件 */
        tvMeKnow.clickWithDebounce { dismiss() }
    }

    override fun getCustomLayoutId(): Int {
        return  R.layout.dialog_inform
    }

    override fun initViews() {
        // Both message areas start hidden so only the one chosen by type appears; any type other
        // than 1 or 2 shows just the title.
        centreRl.visibility = View.GONE
        scrollView.visibility = View.GONE
        tvTitle.text = title
        when(type){
            1 ->{
                scrollView.visibility = View.VISIBLE
                tvMsg.text = msg
            }
            2 ->{
                // Type 2 replaces the background and button images as well as using the centred
                // message area.
                ivBg.setBackgroundResource(R.mipmap.icon_bg_limit)
                tvMeKnow.setBackgroundResource(R.mipmap.icon_btn_limit_ok)
                centreRl.visibility = View.VISIBLE
                centreMsg.text = msg
            }
        }
    }
}
