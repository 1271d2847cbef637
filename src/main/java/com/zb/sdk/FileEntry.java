package com.zb.sdk;

/**
 * Something the download dispatcher can find a task by: a task itself, or any entry carrying the
 * task's id as its version.
 */
public abstract class FileEntry {
    public abstract int getVersion();
}
