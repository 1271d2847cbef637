package com.zb.sdk;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The SDK's media cache on disk: entries by key, each a set of files, the least recently used
 * dropped past the size limit. Glide's DiskLruCache does the work.
 */
public class DiskCache {
    public final DiskLruCache cache;

    public DiskCache(DiskLruCache cache) {
        this.cache = cache;
    }

    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskCache(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /** The key's entry, or null when there is none. */
    public Entry get(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new Entry(value);
    }

    public Editor edit(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(editor);
    }

    public void flush() throws IOException {
        cache.flush();
    }

    public boolean isClosed() {
        return cache.isClosed();
    }

    public void close() throws IOException {
        cache.close();
    }

    public static class Entry {
        public final DiskLruCache.Value value;

        public Entry(DiskLruCache.Value value) {
            this.value = value;
        }

        public File getFile(int index) {
            return value.getFile(index);
        }

        /** Nothing stays open for an entry. */
        public void close() {
        }
    }

    public static class Editor {
        public final DiskLruCache.Editor editor;

        public Editor(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(editor.getFile(index));
        }

        public void commit() throws IOException {
            editor.commit();
        }
    }
}
