/*
 * Video error kinds, each with a user-facing message; the static text constants copy those
 * messages, which works because Java creates enum constants before other static fields.
 */
package com.zb.sdk;

public enum VideoError {
    /**
     * 网络错误
     */
    NET_ERROR("网络异常"),
    /**
     * 数据错误
     */
    DATA_ERROR("视频加载失败"),
    /**
     * 视频为空
     */
    VIDEO_EMPTY("");
    public static final String NET_ERROR_TEXT = NET_ERROR.getMessage();
    public static final String DATA_ERROR_TEXT = DATA_ERROR.getMessage();
    public static final String VIDEO_EMPTY_TEXT = VIDEO_EMPTY.getMessage();
    public final String message;
    VideoError(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
}
