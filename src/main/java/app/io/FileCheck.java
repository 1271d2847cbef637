package app.io;

import java.io.File;
import java.net.URI;

/**
 * Path checks for the risk SDK's file reads and writes.
 */
public final class FileCheck {

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** The path with "." and ".." segments resolved; "" for none. */
    public static String normalizePath(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return URI.create(new File(path).toURI().getRawPath()).normalize().getPath();
    }

    /** A file is safe to write when its path climbs out of no folder (no ".." segment). */
    public static boolean isSafe(File file) {
        for (String segment : file.getPath().split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return false;
            }
        }
        return true;
    }
}
