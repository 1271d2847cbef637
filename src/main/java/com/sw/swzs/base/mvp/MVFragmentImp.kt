/*
 * Fragment counterpart of MVActivityImpl built on BaseMFragment: each override just calls its
 * superclass version, so all behavior comes from BaseMFragment and subclasses supply only the
 * binding type.
 */
package com.sw.swzs.base.mvp

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.sw.swzs.base.BaseMFragment

abstract class MVFragmentImp<VB : ViewBinding> : BaseMFragment<VB>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun initData() {
        super.initData()
    }

    override fun showToast(msg: String) {
        super.showToast(msg)
    }

    override fun showMessageRes(msg: Int) {
        super.showMessageRes(msg)
    }

}
