package com.sw.swzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Every ViewBinding class of the app and of com.sw.common that is in the build inflates its layout
 * through its own inflate(): the layout must hold each view the binding looks up, with its id and
 * view class, so that bind() finds them all.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String pkg : new String[]{"com.sw.swzs.databinding", "com.sw.common.databinding"}) {
            for (Class<?> type : bindingClasses(pkg)) {
                ViewGroup parent = new FrameLayout(inflater.getContext());
                try {
                    ViewBinding binding = inflate(type, inflater, parent);
                    for (Field field : type.getFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                            failures.add(type.getName() + ": no view for " + field.getName());
                        }
                    }
                    bound++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getName() + ": " + e.getCause());
                }
            }
        }
        assertEquals("", String.join("\n", failures));
        assertTrue("no binding class in the build", bound > 0);
    }

    /** inflate(inflater, parent, false), or inflate(inflater, parent) for a layout with a merge root. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    private static List<Class<?>> bindingClasses(String pkg) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        URL dir = BindingLayoutsTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
        if (dir == null) return found;
        File[] files = new File(dir.toURI()).listFiles();
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".class") || name.contains("$")) continue;
            Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
            if (ViewBinding.class.isAssignableFrom(type)) found.add(type);
        }
        return found;
    }
}
