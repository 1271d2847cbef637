/*
 * Activity base that creates its presenter by reflection from its own generic superclass and
 * attaches it in initView as both view and lifecycle owner. It meets IBaseView by mapping message
 * calls onto BaseActivity helpers, turning null text into an empty string. presenter stays null
 * until initView runs, or for good when no presenter class is found.
 */
package com.sw.swzs.base.mvp

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.sw.swzs.base.BaseActivity
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView
import java.lang.reflect.ParameterizedType

abstract class MVPActivityImpl<VB : ViewBinding, P : IBasePresenter> : BaseActivity<VB>(), IBaseView {
    var presenter: P? = null

    override fun getActivity(): Activity {
        return this
    }

    override fun initView() {
        super.initView()
        initPresenter()
        this.presenter?.run {
            setView(this@MVPActivityImpl)
            setLifecycleOwner(this@MVPActivityImpl)
        }
    }

    override fun showMessage(msg: String?) {
        showDelayedMessage(msg ?: "")
    }

    override fun showTimedTip(msg: String?, delay: Long) {
        showMessageWithDelay(msg ?: "", delay)
    }

    override fun showLoading() {
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

    open fun showEmpty() {
    }

    override fun showToast(msg: String) {
        super.showToast(msg)
    }

    override fun showMessageRes(msg: Int) {
        super.showMessageRes(msg)
    }



    /**
     * Creates the presenter from the presenter class among the superclass's type arguments.
     */
    private fun initPresenter() {
        // This is parameterized only for a direct subclass such as LoginActivity :
        // MVPActivityImpl<ActivityLoginBinding, LoginPresenter>(); a class extending LoginActivity
        // gets a plain Class here and no presenter.
        val type = this.javaClass.genericSuperclass

        if (type is ParameterizedType) {
            try {
                for (t in type.actualTypeArguments) {
                    // Each type argument is cast to Class, so the binding class simply fails
                    // isAssignableFrom, while the presenter class needs an accessible no-argument
                    // constructor for newInstance to succeed.
                    if (IBasePresenter::class.java.isAssignableFrom(t as Class<*>)) {
                        presenter = t.newInstance() as P
                    }
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: java.lang.InstantiationException) {
                e.printStackTrace()
            }

        }
    }

}
