/*
 * Base for dialogs whose layout comes from the view binding class given as T. In onCreate it reads
 * that class from the subclass's direct generic superclass. It then calls a static method of that
 * class that takes a LayoutInflater, sets the binding's root as the content, and only then passes
 * the binding to onBindingCreated. Subclasses call applySlideLayout or applyScaleLayout from
 * onBindingCreated to size, place and animate the window.
 */
package com.sw.swzs.widegt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

/**
 * A subclass must extend AbstractDialog directly with a concrete binding class as T. A deeper
 * subclass has a superclass that is not parameterized, so onCreate sets no content and never calls
 * onBindingCreated.
 */
public abstract class AbstractDialog<T extends ViewBinding> extends Dialog {

    public int dialogGravity = Gravity.CENTER;
    public int windowAnimStyle = R.style.view_scale_anim;

    public AbstractDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    /**
     * Stretches the window to full width with wrapped height, clears the decor padding, sets the
     * fullscreen flag, pins the window to the bottom and uses the slide animation. windowAnimStyle
     * keeps the style applied last. Does nothing when there is no window.
     */
    public final void applySlideLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        windowAnimStyle = R.style.view_slide_anim;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (useImmersiveMode()) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Hidden navigation comes back when the user reveals the system bars, so this listener
            // sets the same flags again on every visibility change.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            });
        }
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(windowAnimStyle);
    }

    /**
     * Same sizing and flags as applySlideLayout, but centered, with the scale animation and
     * without the immersive flags.
     */
    public final void applyScaleLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        windowAnimStyle = R.style.view_scale_anim;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(windowAnimStyle);
    }

    public boolean useImmersiveMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getGenericSuperclass returns the direct superclass with its type arguments, for example
        // AbstractDialog<DialogCofingBinding> for ConfigDialog.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            try {
                Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
                for (int i = 0; i < types.length; i++) {
                    if (ViewBinding.class.isAssignableFrom((Class) types[i])) {
                        // The method is looked up by a name from StringFog and a single
                        // LayoutInflater parameter; invoke ignores the receiver when the method is
                        // static.
                        Method inflaterMethod = ((Class) types[i]).getDeclaredMethod(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""), LayoutInflater.class);
                        T binding = (T) inflaterMethod.invoke(types[i], getLayoutInflater());
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        setContentView(binding.getRoot(), params);
                        // Content is set before the callback, so subclasses can already use the
                        // window and the bound views there.
                        onBindingCreated(binding);
                        break;
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // A reflection failure is only printed: the dialog shows without content and
                // onBindingCreated is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public abstract void onBindingCreated(@NotNull T binding);
}
