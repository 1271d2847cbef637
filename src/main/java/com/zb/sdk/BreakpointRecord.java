/*
 * An immutable snapshot of one breakpoint row read from a database Cursor, which can be turned
 * into a DownloadProgress.
 */
package com.zb.sdk;

import android.annotation.SuppressLint;
import android.database.Cursor;

public class BreakpointRecord {

    public final int breakpointId;
    public final long startOffset;
    public final long contentLength;
    public final long currentOffset;

    /**
     * Reads the cursor's current row, so the caller must first position the cursor on a row that
     * has all four columns. The annotation silences the lint warning that getColumnIndex may
     * return -1.
     */
    @SuppressLint("Range")
    public BreakpointRecord(Cursor cursor) {
        this.breakpointId = cursor.getInt(cursor.getColumnIndex("breakpoint_id"));
        this.startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
        this.contentLength = cursor.getLong(cursor.getColumnIndex("content_length"));
        this.currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
    }

    public int getBreakpointId() {
        return breakpointId;
    }

    /**
     * Passes the start offset, content length and current offset in that order.
     */
    public DownloadProgress toProgress() {
        return new DownloadProgress(startOffset, contentLength, currentOffset);
    }
}
