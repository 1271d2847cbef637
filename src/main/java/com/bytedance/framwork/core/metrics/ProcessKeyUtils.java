/*
 * Derives a short, underscore-only key from the current process name and caches it in a static
 * field after the first call.
 */
package com.bytedance.framwork.core.metrics;

import android.content.Context;

import com.bytedance.framwork.core.util.ProcessUtils2;

public class ProcessKeyUtils {
    public static String processKey;

    public static String getProcessKey(Context context) {
        if (processKey == null) {
            String processName = ProcessUtils2.getProcessName(context);
            // For example, process "com.example.app:push" with package "com.example.app" becomes
            // "p:push", then "p_push"; dots are replaced next.
            processKey = processName.replace(context.getPackageName(), "p").replace(":", "_");
            processKey = processKey.replace(".", "_");
        }

        return processKey;
    }
}
