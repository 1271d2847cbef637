/*
 * Guide fragment bound to FragmentSteerForBinding; initData only calls the base implementation and
 * adds no setup of its own.
 */
package com.sw.swzs.mvp.ui.fragment

import com.sw.swzs.base.mvp.MVFragmentImp
import com.sw.swzs.databinding.FragmentSteerForBinding

/**
 * 引导
 */
class SteerForFragment : MVFragmentImp<FragmentSteerForBinding>() {
    companion object {
        fun newInstance() = SteerForFragment()
    }

    override fun initData() {
        super.initData()
    }
}
