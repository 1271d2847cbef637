package com.solvenex.utils;

import java.lang.reflect.Method;

public class ReflectionUtils2 {


    /**
     * 根据参数对象获取对应的Class数组
     *
     * @param args 可变参数对象数组
     * @return 参数对象对应的Class数组，若无参数则返回空数组
     */
    public static Class<?>[] getArgumentTypes(Object... args) {
        if (args != null && args.length > 0) {
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0, size = args.length; i < size; i++) {
                types[i] = args[i].getClass();
            }
            return types;
        }
        return new Class<?>[0];
    }


    /**
     * 反射调用公共方法（包括继承的public方法）
     *
     * @param instance   目标对象
     * @param methodName 方法名称
     * @param paramTypes 参数类型数组（与实际参数一一对应，无参数传空数组）
     * @param params     方法参数值（可变参数）
     * @return 方法返回值（无返回值时返回null）
     * @throws Exception 所有反射异常（NoSuchMethodException/IllegalAccessException/InvocationTargetException等）
     */
    public static Object invokePublicMethod(Object instance, String methodName,
                                            Class<?>[] paramTypes, Object... params) throws Exception {
        Class<?> clazz = instance.getClass();
        // 注意：必须使用完整的方法签名（包括参数类型）来获取方法
        Method method = clazz.getMethod(methodName, paramTypes);
        method.setAccessible(true);
        return method.invoke(instance, params);
    }


    /**
     * 反射调用类中声明的静态方法
     * - 静态方法特殊处理：传入Class对象，方法只能调用静态方法
     * - 可访问性处理：自动设置setAccessible(true)解决保护权限问题（若安全策略禁止则抛出SecurityException）
     *
     * @param clazz      目标类的Class对象（静态方法必用）
     * @param methodName 要调用的方法名
     * @param paramTypes 方法参数类型数组（与实际参数一一对应，无参数传空数组）
     * @param params     调用方法时的参数实例
     * @return 反射调用后的结果
     * @throws NoSuchMethodException 方法不存在（参数类型/方法名拼写错误）
     * @throws SecurityException     安全策略禁止修改访问权限
     */
    public static Object invokeStaticMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        // getDeclaredMethod 无法获取继承方法 getMethod只能获取public 方法 getDeclaredMethod 可以获取所有方法 包括非public 方法
        Method declaredMethod = clazz.getDeclaredMethod(methodName, paramTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod.invoke(null, params);
    }

    /**
     * 反射调用对象所属类中声明的方法
     * - 可访问性处理：自动设置setAccessible(true)解决保护权限问题（若安全策略禁止则抛出SecurityException）
     *
     * @param instance   目标对象
     * @param methodName 要调用的方法名
     * @param paramTypes 方法参数类型数组（与实际参数一一对应，无参数传空数组）
     * @param params     调用方法时的参数实例
     * @return 反射调用后的结果
     * @throws NoSuchMethodException 方法不存在（参数类型/方法名拼写错误）
     * @throws SecurityException     安全策略禁止修改访问权限
     */
    public static Object invokeDeclaredMethod(Object instance, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        // getDeclaredMethod 无法获取继承方法 getMethod只能获取public 方法 getDeclaredMethod 可以获取所有方法 包括非public 方法
        Method declaredMethod = instance.getClass().getDeclaredMethod(methodName, paramTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod.invoke(instance, params);
    }

    /**
     * 反射调用对象所属类中声明的方法，参数类型由参数实例推断
     * - 可访问性处理：自动设置setAccessible(true)解决保护权限问题（若安全策略禁止则抛出SecurityException）
     *
     * @param instance   目标对象
     * @param methodName 要调用的方法名
     * @param params     调用方法时的参数实例
     * @return 反射调用后的结果
     * @throws NoSuchMethodException 方法不存在（参数类型/方法名拼写错误）
     * @throws SecurityException     安全策略禁止修改访问权限
     */
    public static Object invokeDeclaredMethodWithArgs(Object instance, String methodName, Object... params) throws Exception {
        // getDeclaredMethod 无法获取继承方法 getMethod只能获取public 方法 getDeclaredMethod 可以获取所有方法 包括非public 方法
        Method declaredMethod = instance.getClass().getDeclaredMethod(methodName, getArgumentTypes(params));
        declaredMethod.setAccessible(true);
        return declaredMethod.invoke(instance, params);
    }

    // The façade calls invokePublicMethod under these names too.

    public static Object invokeMethod(Object instance, String methodName) throws Exception {
        return invokePublicMethod(instance, methodName, new Class<?>[0]);
    }

    public static Object invokeMethod(Object instance, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        return invokePublicMethod(instance, methodName, paramTypes, params);
    }

    public static Object invokeNoArgMethod(Object instance, String methodName) throws Exception {
        return invokePublicMethod(instance, methodName, new Class<?>[0]);
    }

    public static Object invokeNoArgs(Object instance, String methodName) throws Exception {
        return invokePublicMethod(instance, methodName, new Class<?>[0]);
    }

    public static Object invokeResultMethod(Object instance, String methodName) throws Exception {
        return invokePublicMethod(instance, methodName, new Class<?>[0]);
    }

    public static void invokeNoResultMethod(Object instance, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        invokePublicMethod(instance, methodName, paramTypes, params);
    }

    public static void invokeNoResultMethodII(Object instance, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        invokePublicMethod(instance, methodName, paramTypes, params);
    }

    public static Object callMethod(Object instance, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        return invokePublicMethod(instance, methodName, paramTypes, params);
    }

    public static Object invokeMethodWithArgs(Object instance, String methodName, Class<?>[] paramTypes, Object... params) throws Exception {
        return invokePublicMethod(instance, methodName, paramTypes, params);
    }

    public static Object invokeMethodWithArg(Object instance, String methodName, Class<?>[] paramTypes, Object param) throws Exception {
        return invokePublicMethod(instance, methodName, paramTypes, param);
    }

    public static Object invokeMethodWithNullableArg(Object instance, String methodName, Class<?>[] paramTypes, Object param) throws Exception {
        return invokePublicMethod(instance, methodName, paramTypes, param);
    }
}
