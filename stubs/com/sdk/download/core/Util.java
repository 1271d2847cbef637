// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves.
package com.sdk.download.core;

import java.util.Locale;

public class Util {
    /** A byte count for people: "1.5 MB" in powers of 1000 when si, else "1.4 MiB" in powers of 1024. */
    public static String humanReadableBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
