/*
 * Reads whole files into byte arrays or strings and writes strings to files, catching I/O errors
 * and reporting failure through null or false results. readBytes and both readText overloads lead
 * to readBytesWithProgress, which copies the file into memory in BUFFER_SIZE chunks and can notify
 * a ProgressListener. Both writeText overloads lead to the three-argument form, which checks the
 * file with FileCheck.isSafe before opening a writer. BUFFER_SIZE is a public, non-final static
 * that every read uses.
 */
package app.io;

import android.text.TextUtils;

import com.solvenex.risk.core.utils.RiskLogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import text.codec.StringDecoder2;

public final class FileUtils2 {
    /**
     * Sets both the BufferedInputStream's internal buffer and the copy buffer, so each read
     * allocates two 524,288-byte arrays. Because the field is not final, a change affects every
     * later call.
     */
    public static int BUFFER_SIZE = 512 * 1024;

    /**
     * Receives the fraction read so far: first 0, then one call after each chunk.
     */
    public interface ProgressListener {
        void onProgress(double progress);
    }

    public static byte[] readBytes(File file) {
        return readBytesWithProgress(file, null);
    }

    /**
     * Returns the full contents, or null when FileCheck.exists rejects the file, the file cannot
     * be opened, or a read fails. The finally block closes the input stream on every path once it
     * has been opened.
     */
    public static byte[] readBytesWithProgress(File file, ProgressListener progressListener) {
        if (!FileCheck.exists(file)) {
            return null;
        }
        try {
            InputStream inputStream = new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE);
            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[BUFFER_SIZE];
                int totalBytesRead = 0;
                int n;
                // Two separate loops let the path without a listener skip the counting and the
                // division.
                if (progressListener == null) {
                    while (true) {
                        n = inputStream.read(buffer, 0, BUFFER_SIZE);
                        if (n == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, n);
                    }
                } else {
                    // Progress is reported as the fraction of the bytes available when reading started.
                    double size = inputStream.available();
                    progressListener.onProgress(0);
                    while (true) {
                        n = inputStream.read(buffer, 0, BUFFER_SIZE);
                        if (n == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, n);
                        totalBytesRead += n;
                        // Example: with 1,048,576 bytes available and two full 524,288-byte
                        // chunks, this reports 0.5 and then 1.0.
                        progressListener.onProgress(totalBytesRead / size);
                    }
                }
                // The array is built before the finally block closes the streams, so closing
                // cannot change the returned contents.
                return outputStream.toByteArray();
            } catch (IOException io) {
                io.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException io) {
                        io.printStackTrace();
                    }
                }
            }
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        }
        return null;
    }

    public static String readText(File file) {
        return readText(file, null);
    }

    /**
     * A null or empty charset uses the platform default. An unknown charset name returns an empty
     * string instead of null, so a caller can tell it apart from an unreadable file.
     */
    public static String readText(File file, String charset) {
        byte[] bytes = readBytes(file);
        if (bytes == null) {
            return null;
        } else if (TextUtils.isEmpty(charset)) {
            return new String(bytes);
        } else {
            try {
                return new String(bytes, charset);
            } catch (UnsupportedEncodingException io) {
                io.printStackTrace();
                return "";
            }
        }
    }

    public static boolean writeText(File file, String context) {
        return writeText(file, context, false);
    }

    /**
     * A null file or null text returns false without touching the disk. When append is false,
     * FileWriter truncates the file first.
     */
    public static boolean writeText(File file, String context, boolean append) {
        boolean flag = false;
        if (file != null && context != null) {
            if (!FileCheck.isSafe(file)) {
                RiskLogUtils.e(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + file +
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
                return false;
            } else {
                BufferedWriter output = null;
                try {
                    output = new BufferedWriter(new FileWriter(file, append));
                    output.write(context);
                    // The flag is set before close runs, so an exception from close is printed but
                    // still leaves the result true.
                    flag = true;
                } catch (IOException io) {
                    io.printStackTrace();
                } finally {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException io) {
                            io.printStackTrace();
                        }
                    }
                }
                return flag;
            }
        } else {
            return false;
        }
    }
}
