/*
 * Stores text in files under one static cache directory. setCacheDir must be called first, because
 * every other method builds its paths from cacheDir. writeToNewFile creates a new file whose name
 * has the VERSION_KEY prefix plus the current time. clearOldFiles deletes every entry without that
 * prefix, and readText returns a file's whole contents or null.
 */
package com.zb.sdk;

import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;

public class FileCache {
    public static String cacheDir;

    /**
     * Creates the directory and any missing parents; the result of mkdirs is not checked.
     */
    public static void setCacheDir(String path) {
        cacheDir = path;
        File cache = new File(cacheDir);
        if (!cache.exists()) {
            cache.mkdirs();
        }
    }

    /**
     * Returns the listing after deletion, or null when the directory is missing, empty or
     * unlistable, or when an error is thrown.
     */
    public static File[] clearOldFiles() {
        try {
            File cache = new File(cacheDir);
            File[] files = cache.listFiles();
            if (cache.exists() && files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    file.getPath();
                    // Entries whose name starts with VERSION_KEY are kept, so the files written by
                    // writeToNewFile survive a clear.
                    if (file.exists() && !file.getName().startsWith(StringConstants.VERSION_KEY)) {
                        file.delete();
                    }
                }
                return cache.listFiles();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String readText(File file) {
        Reader reader = null;
        BufferedReader bufferedReader = null;
        try {
            if (!file.exists()) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable ignored) {
                    }
                }
                return null;
            }

            reader = new FileReader(file);
            bufferedReader = new BufferedReader(reader);

            StringBuilder data = new StringBuilder();
            // Reads ten characters at a time and appends only the first len of them, so a short
            // final read adds no stale characters.
            char[] buffer = new char[10];
            while (true) {
                int len = bufferedReader.read(buffer);
                if (len == -1) {
                    break;
                }
                data.append(String.copyValueOf(buffer, 0, len));
                buffer = new char[10];
            }
            bufferedReader.close();
            String text = data.toString();

            // An empty file yields null, as a missing file or a read error does, so callers cannot
            // tell these cases apart.
            if (!StringUtils2.isEmpty(text)) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable ignored) {
                    }
                }
                return text;
            } else {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable ignored) {
                    }
                }
                return null;
            }
        } catch (Throwable e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    public static Pair<Boolean, File> writeToNewFile(String text) {
        FileWriter writer = null;
        try {
            // The name is the VERSION_KEY prefix followed by the current milliseconds, which
            // matches the prefix that clearOldFiles keeps.
            File newFile = new File(cacheDir + "/" + StringConstants.VERSION_KEY + System.currentTimeMillis());
            newFile.createNewFile();
            // Passing false truncates any existing content instead of appending to it.
            writer = new FileWriter(newFile, false);
            writer.write(text);
            // The finally block closes the writer, which flushes the text, after this return value
            // has been built.
            return new Pair<Boolean, File>(true, newFile);
        } catch (Throwable ignored) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Throwable t) {
                }
            }
            // Any failure while creating or writing gives the pair (false, null).
            return new Pair<Boolean, File>(false, null);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Throwable t) {
                }
            }
        }
    }
}
