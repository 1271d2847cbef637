package app.io;

/**
 * Calls a static method named by its class and method names, with the argument types taken from the arguments.
 */
public class ReflectionUtils2 extends com.solvenex.utils.ReflectionUtils2 {

    public static Object invokeStaticMethod(String className, String methodName, Object... args) throws Exception {
        return invokeStaticMethod(Class.forName(className), methodName, getArgumentTypes(args), args);
    }
}
