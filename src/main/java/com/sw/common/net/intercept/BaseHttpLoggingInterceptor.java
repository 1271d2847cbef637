/*
 * Gathers the lines OkHttp's HttpLoggingInterceptor passes to log() into one buffer per instance,
 * reformats marked lines through LogJsonUtil, and writes the whole block as a single Logx warning
 * when a flush-marker line arrives.
 */
package com.sw.common.net.intercept;

import android.text.TextUtils;

import com.sw.common.StringFog;

import kotlin.text.StringsKt;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import sj.mblog.LogJsonUtil;
import sj.mblog.Logx;

public final class BaseHttpLoggingInterceptor implements HttpLoggingInterceptor.Logger {
    public final StringBuilder logBuilder = new StringBuilder();

    @Override
    public void log(@NotNull String message) {
        try {
            // The reset runs before the append, so the opening line becomes the first entry of the
            // new block.
            if (message.startsWith(StringFog.decode("", ""))) {
                logBuilder.setLength(0);
            }

            if ((message.startsWith(StringFog.decode("", ""))
                    && message.endsWith(StringFog.decode("", ""))) ||
                    (message.startsWith(StringFog.decode("", "")) && message.endsWith(StringFog.decode("", "")))) {
                final String tmpCamStr = LogJsonUtil.formatJson(message);
                final String content = LogJsonUtil.toDisplayText(tmpCamStr);
                // If formatting yields nothing, the raw line is kept.
                if (!TextUtils.isEmpty(content)) {
                    message = content;
                }
            }

            logBuilder.append(StringsKt.trimIndent("" + message + ""));

            // This check runs after the append, so the flushing line is part of the logged block;
            // the buffer is cleared only by a later reset line.
            if (message.startsWith(StringFog.decode("", ""))) {
                Logx.logWarn(StringFog.decode("", ""), logBuilder.toString());
            }
        } catch (Throwable e) {
            // Failures inside the body are logged here and not rethrown.
            Logx.logError(StringFog.decode("", ""), e);
        }
    }
}
