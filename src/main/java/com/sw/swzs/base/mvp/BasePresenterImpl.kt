/*
 * Base presenter that stores its view and lifecycle owner and registers itself on the owner's
 * lifecycle, where every callback is empty for subclasses to override. setView and
 * setLifecycleOwner must run before getView, attachedView or autoDisposeConverter; MVPActivityImpl
 * calls both in initView.
 */
package com.sw.swzs.base.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sw.common.net.rxjava.RxSchedulersHelper
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import com.uber.autodispose.AutoDisposeConverter

abstract class BasePresenterImpl<V : IBaseView> : IBasePresenter {

    private lateinit var view: V
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Returns the converter RxSchedulersHelper.bindLifecycle builds for the stored owner; throws
     * NullPointerException if setLifecycleOwner has not been called yet.
     */
    protected fun <T : Any> autoDisposeConverter(): AutoDisposeConverter<T> {
        val owner = lifecycleOwner
        if (owner == null) {
            throw NullPointerException(StringFog.decrypt("", ""))
        }

        return RxSchedulersHelper.bindLifecycle(owner)


    }

    protected fun currentLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwner
    }

    override fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
        lifecycleOwner = owner
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun setView(view: IBaseView) {
        // The cast to V is unchecked because of erasure, so a view of the wrong type is not
        // rejected here but fails with ClassCastException where it is used as V.
        this.view = view as V
    }

    /**
     * Calling this before setView throws UninitializedPropertyAccessException, since view is
     * lateinit.
     */
    override fun getView(): V {
        return view
    }

    protected val attachedView: V
        get() = view
}
