/*
 * Base for dialogs whose content comes from a ViewBinding type argument. In onCreate it finds the
 * ViewBinding class among the subclass's generic arguments, creates the binding reflectively, sets
 * its root as the content view and passes it to onBinding. Window placement and animation are
 * handled separately: setGravity and setWindowAnimStyle only store values, and applyWindowStyle
 * later writes them to the window. Those setters must therefore run before applyWindowStyle to
 * have any effect.
 */
package com.sw.common.widegt.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.sw.common.R
import com.sw.common.StringFog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseDialog<T : ViewBinding> : Dialog {
    /**
     * Defaults to centered; only Gravity.BOTTOM turns on the fullscreen handling in
     * applyWindowStyle.
     */
    private var gravityValue = Gravity.CENTER
    var animRes = R.style.view_slide_anim
    abstract fun onBinding(binding: T)
    constructor(context: Context) : this(context,R.style.MerchantDialogTheme)
    constructor(@NonNull context: Context, themeResId: Int) : super(context, themeResId)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the direct superclass's type arguments are read. If that superclass is not
        // parameterized, no content view is set and onBinding is never called.
        this.javaClass.genericSuperclass.let { t ->
            if (t is ParameterizedType) {
                try {
                    for (mutableMethodName: Type in t.actualTypeArguments) {
                        val mutableMethodClazz: Class<*> = mutableMethodName as Class<*>
                        if (ViewBinding::class.java.isAssignableFrom(mutableMethodClazz)) {
                            // Create the binding through a static method of the type argument taking a LayoutInflater
                            val mutableBinding: T = mutableMethodClazz
                                .getDeclaredMethod(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""),LayoutInflater::class.java)
                                .invoke(mutableMethodClazz, layoutInflater) as T
                            setContentView(mutableBinding.root)
                            onBinding(mutableBinding)
                            // Stops at the first ViewBinding type argument, so any later ones are
                            // ignored.
                            break
                        }
                    }

                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }

            }
        }
    }
    fun setWindowAnimStyle(@StyleRes animRes: Int): BaseDialog<*> {
        this.animRes = animRes
        return this
    }
    /**
     * 应用主题
     */
    fun applyWindowStyle() {
        // When the dialog has no window, nothing is applied.
        window?.let {
            it.apply {
                setGravity(gravityValue)
                // The dialog spans the full width and wraps its height; clearing the decor padding
                // next lets the content reach the screen edges.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                decorView.setPadding(0, 0, 0, 0)

                setWindowAnimations(animRes)

                // Dialogs anchored to the bottom also go fullscreen and hide the navigation bar in
                // immersive mode.
                if (gravityValue == Gravity.BOTTOM) {
                    val newDecorFitSystemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
                    setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    decorView.systemUiVisibility = newDecorFitSystemUiVisibility
                }
            }
        }
    }
    fun setGravity(gravityValue: Int): BaseDialog<*> {
        this.gravityValue = gravityValue
        return this
    }
}
