/*
 * Routes tagged log calls through static switches to printChunked, which breaks long messages into
 * pieces of at most 4000 bytes, preferring to split at newlines. log obeys enabled, while debug
 * and logThrowable obey debugEnabled, and silent turns off every one of these gated calls. The
 * switches are plain static fields that the setters may change at any time.
 */
package com.zaltelio.launch;

public class Logger2 {
    public static void onException(Exception e) {
    }

    private static boolean enabled;
    private static boolean debugEnabled;
    /** 是否静默 */
    private static boolean silent;


    public static void setSilent(boolean bSilent) {
        silent = bSilent;
    }

    public static void setDebugEnabled(boolean bDebugEnabled) {
        debugEnabled = bDebugEnabled;
    }

    public static void setEnabled(boolean bEnable) {
        enabled = bEnable;
    }

    /**
     * 分段拆分长日志
     */
    private static final int MAX_CHUNK_LENGTH = 4000;

    public static void printChunked(String tag, String msg, Throwable tr) {
        if (msg != null) {
            try {
                String print = msg;

                //  拆分前，看看需不需要拆分
                byte[] bytes = print.getBytes();
                int length = bytes.length;

                if (length > MAX_CHUNK_LENGTH) {

                    // 开始要拆分了
                    int size = MAX_CHUNK_LENGTH;
                    int offset = 0;
                    // The loop runs only while more than a full chunk remains; a 9000-byte message
                    // with no newline splits at 4000 and 8000, leaving a 1000-byte tail for the
                    // step below.
                    while (offset < length - size) {
                        // 按换行符拆分
                        int splitIndex = findLineBreak(bytes, offset);
                        int chunkLength = splitIndex - offset;
                        new String(bytes, offset, chunkLength);
                        offset = splitIndex;
                        // A chunk shorter than 4000 ended on a newline, so stepping past that
                        // newline keeps it out of the next piece; a newline at 2500 makes the
                        // offset 2501.
                        if (chunkLength < MAX_CHUNK_LENGTH) // 没超过最大长度，需要跳过换行符号，否则会额外换行
                        {
                            ++offset;
                        }
                    }

                    if (length > offset) {
                        // 最后剩余的几个字符
                        new String(bytes, offset, length - offset);
                    }
                }
            } catch (Exception e) {
                onException(e);
            }
        }
    }

    public static void debug(String tag, String message) {
        if (isDebugEnabled() && !silent) {
            printChunked(tag, message, null);
        }
    }


    public static boolean isDebugEnabled() {
        return debugEnabled;
    }


    public static void debug(String tag, String message, Throwable t) {
        if (isDebugEnabled() && !silent) {
            printChunked(tag, message, t);
        }
    }

    public static void log(String tag, String message) {
        if (enabled && !silent) {
            printChunked(tag, message, null);
        }
    }

    public static void log(String tag, String message, Throwable t) {
        if (enabled && !silent)
            printChunked(tag, message, t);
    }

    public static void logThrowable(String tag, Throwable tr) {
        if (isDebugEnabled() && !silent) {
            printChunked(tag, "", tr);
        }
    }

    /**
     * 从索引向后找到最近的一个换行符"\n"的索引
     */
    private static int findLineBreak(byte[] bytes, int startIndex) {
        // The window end is capped at the last index, and the scan runs backwards over the 4000
        // positions ending there; with no newline, the window end itself becomes the split point.
        int searchEnd = Math.min(startIndex + MAX_CHUNK_LENGTH, bytes.length - 1);
        for (int i = searchEnd; i > searchEnd - MAX_CHUNK_LENGTH; i--) {
            if (bytes[i] == '\n') {
                return i;
            }
        }
        return searchEnd; // 如果找不到换行符，返回最后一个可用位置
    }
}
