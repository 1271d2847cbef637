/*
 * Base fragment for the MVP layer that creates its presenter by reflection and binds it to itself.
 * initData calls initPresenter on the runtime class, which reads the generic type arguments along
 * the superclass chain and instantiates the presenter type; the presenter then gets this fragment
 * as view and lifecycle owner. Message and loading calls reach the host only when it is a
 * BaseActivity, and start, resume, pause and hide changes each log an event through Logx.
 */
package com.sw.swzs.base.mvp

import android.app.Activity
import android.content.Context

import androidx.viewbinding.ViewBinding

import com.sw.swzs.StringFog
import com.sw.swzs.base.BaseActivity
import com.sw.swzs.base.BaseMFragment
import com.sw.swzs.base.mvp.imp.IBasePresenter
import com.sw.swzs.base.mvp.imp.IBaseView

import java.lang.reflect.ParameterizedType

import sj.mblog.Logx

abstract class MVPFragmentImp<VB : ViewBinding, P : IBasePresenter> : BaseMFragment<VB>(),
    IBaseView {

    /**
     * Null until initData runs, and stays null when no presenter type argument is found or
     * instantiation throws, so callers must null-check it.
     */
    var presenter: P? = null

    open val hostActivity: Activity
        get() { return requireActivity()}

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun showLoading() {
    }

    override fun hideProgress() {
        if (appCompatActivity is BaseActivity<*>) {
            (appCompatActivity as BaseActivity<*>).dismissLoadingDialog()
        }
    }

    override fun showMessage(msg: String?) {
        if (appCompatActivity is BaseActivity<*>) {
                (appCompatActivity as BaseActivity<*>).showDelayedMessage(msg ?: "")
        }
    }

    override fun showToast(msg: String) {
        super.showToast(msg)
    }

    open fun showEmpty() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logx.logEvent(
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""),
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        )
    }

    override fun onPause() {
        super.onPause()
        Logx.logEvent(
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""),
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        )
    }

    override fun onResume() {
        super.onResume()
        Logx.logEvent(
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""),
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        )
    }

    override fun onStart() {
        super.onStart()
        Logx.logEvent(
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""),
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        )
    }

    override fun initData() {
        super.initData()
        // Passes the runtime class, not MVPFragmentImp, so the type arguments declared by the
        // concrete subclass are visible.
        initPresenter(javaClass)
        if (presenter != null) {
            presenter!!.setView(this)
            presenter!!.setLifecycleOwner(this)
        }
    }

    open fun onCode(code: Int) {
    }

    override fun showTimedTip(msg: String?, time: Long) {
        if (appCompatActivity is BaseActivity<*>) {
            (appCompatActivity as BaseActivity<*>).showMessageWithDelay(msg ?: "", time)
        }
    }

    /***
     * 初始创建presenter
     * @param jClass
     */
    fun initPresenter(jClass: Class<*>) {
        val genericSuperclass = jClass.genericSuperclass
        // For example, HomeFragment : MVPFragmentImp<HomeBinding, HomePresenter>() yields
        // arguments [HomeBinding, HomePresenter]; only HomePresenter implements IBasePresenter, so
        // it alone is instantiated.
        if (genericSuperclass is ParameterizedType) {
            try {
                for (type in genericSuperclass.actualTypeArguments) {
                    if (type is Class<*> && IBasePresenter::class.java.isAssignableFrom(type)) {
                        // Needs an accessible no-argument constructor; if several arguments match,
                        // the last one assigned wins.
                        presenter = type.newInstance() as P
                    }
                }
                // Climbs one level when this class is generic but names no presenter, such as a
                // base that only fixes the binding type.
                if (presenter == null && jClass.superclass != null) {
                    initPresenter(jClass.superclass)
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        } else {
            // Lets a non-generic subclass reach its parent's declaration; recursion stops at
            // Object, whose superclass is null.
            if (jClass.superclass != null) {
                initPresenter(jClass.superclass)
            }
        }
    }


}
