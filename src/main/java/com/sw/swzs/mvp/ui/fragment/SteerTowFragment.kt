/*
 * Empty fragment: a newInstance factory plus an onDestroyView override that only calls the
 * MVFragmentImp version, bound to FragmentSteerTowBinding.
 */
package com.sw.swzs.mvp.ui.fragment

import com.sw.swzs.base.mvp.MVFragmentImp
import com.sw.swzs.databinding.FragmentSteerTowBinding

class SteerTowFragment : MVFragmentImp<FragmentSteerTowBinding>() {

    companion object {
        fun newInstance(): SteerTowFragment {
            return SteerTowFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
