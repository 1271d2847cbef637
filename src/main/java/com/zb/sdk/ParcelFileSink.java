/*
 * Writes to a file behind a content Uri: the constructor opens a read-write descriptor through
 * ContentResolver and builds a FileOutputStream, its FileChannel and a BufferedOutputStream on it.
 * Writes collect in the buffer; flush pushes them to the descriptor and syncs it to storage, and
 * close releases buffer, stream and descriptor in that order. Factory lets callers create it
 * through OutputSink.Opener.
 */
package com.zb.sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 通过 ParcelFileDescriptor 写入 content Uri 对应的文件
 */
public class ParcelFileSink implements OutputSink {

    public final ParcelFileDescriptor pfd;
    public final FileOutputStream fileOutput;
    public final BufferedOutputStream bufferedOutput;
    public final FileChannel channel;

    @Override
    public void seek(long size) {
        try {
            // Reserves size bytes from offset 0 without moving the write position; any error other
            // than ENOSYS or ENOTSUP is dropped.
            Os.posix_fallocate(pfd.getFileDescriptor(), 0, size);
        } catch (Throwable e) {
            // posix_fallocate 不被支持时改用 ftruncate
            if (e instanceof ErrnoException) {
                int errno = ((ErrnoException) e).errno;
                if (errno == OsConstants.ENOSYS || errno == OsConstants.ENOTSUP) {
                    try {
                        // ftruncate sets the file length to exactly size, also cutting off any
                        // bytes past it.
                        Os.ftruncate(pfd.getFileDescriptor(), size);
                    } catch (Throwable e2) {
                    }
                }
            }
        }
    }

    public ParcelFileSink(Context context, Uri addFile, int bufferSize) throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        // 以 rw 模式打开 Uri 对应的文件描述符
        ParcelFileDescriptor pfd = resolver.openFileDescriptor(addFile, "rw");
        if (pfd == null) {
            throw new FileNotFoundException("result of " + addFile + " is null!");
        }
        this.pfd = pfd;

        // FileOutputStream 使用 pfd.getFileDescriptor() 的文件描述符.
        fileOutput = new FileOutputStream(this.pfd.getFileDescriptor());
        // The channel shares the stream's descriptor, so its position is the one that writes
        // advance.
        channel = fileOutput.getChannel();
        bufferedOutput = new BufferedOutputStream(fileOutput, bufferSize);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        bufferedOutput.write(buffer, offset, length);
    }

    @Override
    public void flush() throws IOException {
        bufferedOutput.flush();
        pfd.getFileDescriptor().sync();
    }

    @Override
    public void truncate(long size) throws IOException {
        // Only moves the write position to size: later writes, and bytes still in the buffer when
        // it flushes, land from that offset on.
        channel.position(size);
    }

    @Override
    public void close() throws IOException {
        // The buffer closes first so its pending bytes reach the descriptor before pfd closes.
        bufferedOutput.close();
        fileOutput.close();
        pfd.close();
    }

    public static class Factory implements OutputSink.Opener {

        @Override
        public boolean canOpen() {
            return true;
        }

        @Override
        public OutputSink open(Context context, Uri addFile, int bufferSize) throws FileNotFoundException {
            return new ParcelFileSink(context, addFile, bufferSize);
        }

    }
}
