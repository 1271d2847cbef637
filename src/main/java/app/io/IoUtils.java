/*
 * Closes any number of resources and skips both a null array and null entries. It logs any
 * Throwable instead of throwing it, so one failing close does not stop the rest.
 */
package app.io;

import com.solvenex.risk.core.utils.RiskLogUtils;

import java.io.Closeable;
import text.codec.StringDecoder2;

public final class IoUtils {
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable th) {
                    RiskLogUtils.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), th);
                }
            }
        }
    }
}
