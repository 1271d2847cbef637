/*
 * Creates view binding objects by reflection, taking the binding class from the generic type
 * arguments found while walking up the owner's superclass chain. Each public entry point passes
 * findGenericBinding a lambda that looks up a static factory on a candidate class by parameter
 * types and invokes it with a null receiver. findGenericBinding tries each candidate until one
 * succeeds. A resulting ViewDataBinding then gets a lifecycle owner, which is the fragment's view
 * lifecycle owner or the activity itself.
 */
package com.sw.swzs.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sw.swzs.StringFog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object ViewBindingUtil {

    /**
     * 通过反射获取绑定类
     */
    @JvmStatic
    fun <VB : ViewBinding> bindWithGeneric(genericOwner: Any, view: View): VB {
        // The cast to VB is unchecked, so a binding of the wrong type only fails later, where the
        // caller uses it.
        val binding = findGenericBinding(genericOwner) { clazz: Class<VB> ->
            clazz.getMethod(StringFog.decrypt("", ""), View::class.java).invoke(null, view) as VB
        }

        // Fragment.getViewLifecycleOwner throws if the fragment has no view yet, so this path
        // needs a created fragment view.
        if (genericOwner is Fragment && binding is ViewDataBinding) {
            binding.lifecycleOwner = genericOwner.viewLifecycleOwner

        }

        return binding
    }


    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {

        val binding = findGenericBinding(genericOwner) { clazz: Class<VB> ->
            clazz.getMethod(StringFog.decrypt("", ""), LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }

        // Only activities are set as owner in this overload, so a Fragment owner leaves the
        // lifecycle owner unset.
        if (genericOwner is ComponentActivity && binding is ViewDataBinding) {
            binding.lifecycleOwner = genericOwner

        }

        return binding
    }


    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        // Boolean::class.java is the primitive boolean type, so this matches a (LayoutInflater,
        // ViewGroup, boolean) static signature; parent may be null.
        val binding = findGenericBinding(genericOwner) { clazz: Class<VB> ->
            clazz.getMethod(
                StringFog.decrypt("", ""),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, layoutInflater, parent, attachToParent) as VB
        }
        if (genericOwner is Fragment && binding is ViewDataBinding) {
            binding.lifecycleOwner = genericOwner.viewLifecycleOwner
        }

        return binding
    }

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, parent: ViewGroup): VB {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false means the parent only supplies layout params and the caller attaches the
        // root view itself.
        return inflateWithGeneric(genericOwner, layoutInflater, parent, false)
    }

    fun <VB : ViewBinding> findGenericBinding(
        genericOwner: Any,
        block: (clazz: Class<VB>) -> VB,
    ): VB {
        // type always holds the generic form of clz, and both step up together until clz passes
        // Object. For MainActivity extending BaseActivity<ActivityMainBinding>, the first type is
        // BaseActivity<ActivityMainBinding> and ActivityMainBinding is tried first.
        var type: Type? = genericOwner.javaClass.genericSuperclass
        var clz: Class<*>? = genericOwner.javaClass.superclass
        while (clz != null) {
            if (type is ParameterizedType) {
                for (typeArg in type.actualTypeArguments) {
                    try {
                        // A type argument that is not a plain Class, such as a type variable,
                        // throws ClassCastException here. A class without the factory throws
                        // NoSuchMethodException. Both fall through to the next argument.
                        val clazz = typeArg as Class<VB>
                        return block(clazz)
                    } catch (e: NoSuchMethodException) {
                        // not a binding class, try the next type argument
                    } catch (e: ClassCastException) {
                        // not a binding class, try the next type argument
                    } catch (e: InvocationTargetException) {
                        // This unwraps an error thrown inside the factory, such as an inflation
                        // failure, so the caller sees the original cause.
                        throw e.targetException
                    }
                }
            }
            type = clz.genericSuperclass
            clz = clz.superclass
        }
        // This is reached only when no type argument anywhere in the chain yields a working
        // factory.
        throw IllegalArgumentException(StringFog.decrypt("", ""))
    }
}
