/*
 * Holds fixed error code and message pairs, with each message built as "<thing> is error". The two
 * name fields are filled by their getters, and the static block calls those getters before the
 * ErrorInfo constants are built, so each constant can use a cached name.
 */
package com.zb.sdk;

import android.content.Context;

public class ErrorCodes {

    public static String contextName;
    public static String configName;

    static {
        contextName = getContextName();
        configName = getConfigName();
    }

    public static String getContextName() {
        // The message is built only while the field is empty, so later calls return the same
        // cached string, for example "Context is error".
        if (StringUtils2.isEmpty(contextName)) {
            contextName = String.format("%s is error", Context.class.getSimpleName());
        }
        return contextName;
    }

    public static String getConfigName() {
        if (StringUtils2.isEmpty(configName)) {
            configName = String.format("%s is error", "config");
        }
        return configName;
    }

    public static final ErrorInfo contextError = new ErrorInfo(10010, contextName);
    public static final ErrorInfo configError = new ErrorInfo(10011, configName);
    public static final ErrorInfo loaderError = new ErrorInfo(10012, String.format("%s is error", "loader"));
    public static final ErrorInfo ErrorCode2 = new ErrorInfo(10023, String.format("%s is error", "data"));

    public static class ErrorInfo {
        public int code;
        public String message;

        public ErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
