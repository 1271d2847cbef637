/*
 * View-binding activity base for screens without a presenter; each override only calls its
 * BaseActivity version and adds no behavior.
 */
package com.sw.swzs.base.mvp

import androidx.viewbinding.ViewBinding
import com.sw.swzs.base.BaseActivity

abstract class MVActivityImpl<VB : ViewBinding> : BaseActivity<VB>() {

    override fun initView() {
        super.initView()
    }


    override fun showToast(msg: String) {
        super.showToast(msg)
    }

    override fun showMessageRes(msg: Int) {
        super.showMessageRes(msg)
    }
}
