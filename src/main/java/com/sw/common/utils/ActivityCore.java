/*
 * Uses reflection to reach Activity and ActivityInfo members named by decoded strings. One method
 * rewrites the activity's ActivityInfo orientation in place; the other evaluates the activity's
 * styled attributes through a static ActivityInfo method. Both report any failure by printing it
 * and returning false instead of throwing.
 */
package com.sw.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import com.sw.common.StringFog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Description: 通过反射处理Activity屏幕方向与样式属性
 */
public class ActivityCore {

    /**
     * 重置屏幕方向为未指定
     */
    public static boolean resetOrientation(Activity activity) {
        try {
            //直接用反射，设置为未指定的值
            final String fieldName = StringFog.decode("", "");
            // getDeclaredField searches only Activity itself, not its superclasses, so the field
            // must be declared directly on Activity.
            Field infoField = Activity.class.getDeclaredField(fieldName);
            infoField.setAccessible(true);
            ((ActivityInfo) infoField.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            infoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 用当前Activity的样式属性调用ActivityInfo的静态判断方法
     */
    public static boolean checkActivityStyle(Activity activity) {
        boolean ret = false;
        try {
            final String className = StringFog.decode("", "");
            final String attrFieldName = StringFog.decode("", "");
            final String methodName = StringFog.decode("", "");
            Class<?> attrClass = Class.forName(className);
            Field field = attrClass.getField(attrFieldName);
            int[] styleAttrs = (int[]) field.get(null);
            // The int[] read from the static field is the attribute set resolved against the
            // activity's theme.
            Object[] args = {activity.obtainStyledAttributes(styleAttrs)};
            Method method = ActivityInfo.class.getMethod(methodName, TypedArray.class);
            method.setAccessible(true);
            // A null result fails the Boolean unboxing, and the catch turns that into a false
            // return.
            ret = (Boolean) method.invoke(null, args);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
