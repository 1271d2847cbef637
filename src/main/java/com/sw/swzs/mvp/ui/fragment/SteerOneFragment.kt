/*
 * Empty fragment: a newInstance factory plus an onDestroyView override that only calls the
 * MVFragmentImp version, bound to FragmentSteerOneBinding.
 */
package com.sw.swzs.mvp.ui.fragment

import com.sw.swzs.base.mvp.MVFragmentImp
import com.sw.swzs.databinding.FragmentSteerOneBinding

class SteerOneFragment : MVFragmentImp<FragmentSteerOneBinding>() {

    companion object {
        fun newInstance(): SteerOneFragment {
            return SteerOneFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
