/*
 * Empty fragment: a newInstance factory plus an onDestroyView override that only calls the
 * MVFragmentImp version, bound to FragmentSteerThrBinding.
 */
package com.sw.swzs.mvp.ui.fragment

import com.sw.swzs.base.mvp.MVFragmentImp
import com.sw.swzs.databinding.FragmentSteerThrBinding

class SteerThrFragment : MVFragmentImp<FragmentSteerThrBinding>() {

    companion object {
        fun newInstance(): SteerThrFragment {
            return SteerThrFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
