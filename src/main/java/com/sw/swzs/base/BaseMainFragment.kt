/*
 * Binds the MVP fragment base to a chosen ViewBinding and presenter type.
 */
package com.sw.swzs.base

import androidx.viewbinding.ViewBinding

import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.base.mvp.imp.IBasePresenter

open class BaseMainFragment<VB : ViewBinding ,  P : IBasePresenter > : MVPFragmentImp<VB,  P>()
