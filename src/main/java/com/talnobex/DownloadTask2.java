/*
 * Downloads one file over HTTP as four byte ranges fetched in parallel on the SDK task executor,
 * writing each range into a preallocated temp file. start() asks the server for the length, sizes
 * the temp file and hands each range to a DownloadThread. Each thread resumes from an offset saved
 * in its own cache file, stores its progress in the shared threadBytes array and posts messages to
 * this handler. handleMessage runs on the looper of the thread that built the task; it sums
 * threadBytes to report progress and speed. For error, cancel and completion messages it acts only
 * on every fourth one, using the shared counters.
 */
package com.talnobex;

import android.os.Handler;
import android.os.Message;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadTask2 extends Handler {
    /**
     * Message codes carried in Message.what between the download threads and handleMessage.
     */
    private static final int TYPE_CANCEL = 3;
    private static final int TYPE_COMPLETED = 2;
    private static final int TYPE_PROGRESS = 1;
    private static final int TYPE_PROGRESS_ERROR = 4;
    /**
     * The modulus in skipNotify and the four-element array made on error both match this count.
     */
    public final int threadCount = 4;
    /**
     * Time and byte total at the last speed sample; a time of 0 means no sample has been taken
     * yet.
     */
    public long lastSpeedTime;
    public long lastTotalBytes;
    public volatile boolean started = false;
    public volatile boolean cancelled;
    public DownloadInfo taskInfo;

    public File tempFile;
    public long fileLength;
    /**
     * Entry i holds the bytes thread i has written, counted from its range start; the workers
     * write it and the handler reads it.
     */
    public long[] threadBytes;
    public File[] threadFiles;

    public DownloadListener listener;

    /**
     * Each counter counts messages of one type for skipNotify, and none is reset in this class.
     */
    public AtomicInteger failCounter = new AtomicInteger(0);
    public AtomicInteger cancelCounter = new AtomicInteger(0);
    public AtomicInteger finishCounter = new AtomicInteger(0);
    public volatile boolean paused;

    /**
     * Last measured speed in bytes per millisecond with one decimal; empty until a second sample
     * exists.
     */
    public String speedText = "";

    public DownloadTask2(DownloadInfo taskInfo, DownloadListener listener) {
        this.taskInfo = taskInfo;
        this.listener = listener;
        threadBytes = new long[threadCount];
        threadFiles = new File[threadCount];
    }

    // Only every fourth call (one per download thread) gets through
    public static boolean skipNotify(AtomicInteger c) {
        // Calls 1, 2 and 3 return true and are skipped; call 4 returns false, then 5 to 7 are
        // skipped again.
        return c.incrementAndGet() % 4 != 0;
    }

    /**
     * Deletes only the file at index 0; the one caller passes a one-element array.
     */
    public static void deleteFiles(File[] files) {
        for (int i = 0; i <= 0; i++) {
            File file = files[0];
            if (file != null)
                file.delete();
        }
    }

    /**
     * Uses 5 s connect and read timeouts and no caching. It handles 301 and 302 itself by
     * disconnecting and recursing on the Location header with the same headers, so a Range header
     * carries over. Exceptions are printed and the connection is returned anyway.
     */
    public final HttpURLConnection openConnection(String url, HashMap<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // This overrides the setting made above, so redirects always go through the manual check
        // below.
        connection.setInstanceFollowRedirects(false);
        try {
            //设置请求头
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
            //添加跳转支持
            int responseCode = connection.getResponseCode();
            // Reading the response code sends the request, so every header must already be set at
            // this point.
            if (responseCode == 301 || responseCode == 302) {
                String locHeader = connection.getHeaderField("Location");
                connection.disconnect();
                return openConnection(locHeader, headers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }

    /**
     * Clearing started lets a later start() call run again.
     */
    public final void resetFlags() {
        cancelled = false;
        paused = false;
        started = false;
    }

    /**
     * Being synchronized with the started check means a second call returns at once while a
     * download is active; the network work runs on the executor.
     */
    public final synchronized void start() {
        new StringBuilder().append("start: ").append(started).append("\t").append(taskInfo.url);
        if (started) {
            return;
        }
        started = true;
        AdSdkContext.getInstance().taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String url = taskInfo.url;
                try {
                    HashMap<String, String> headers = new HashMap<>();
                    HttpURLConnection con = openConnection(url, headers);
                    int respCode = con.getResponseCode();
                    new StringBuilder().append("start ... , respCode = ").append(respCode);

                    // Only a 200 answer continues; any other code disconnects and resets the flags
                    // without notifying the listener.
                    if (respCode == HttpURLConnection.HTTP_OK) {
                        fileLength = con.getContentLength();
                        con.disconnect();
                        new StringBuilder().append("start ... , respCode = ").append(respCode).append(" , mFileLength = ").append(fileLength);

                        // The temp file sits in the directory given by taskInfo.appName and takes
                        // the final name plus a .tmp suffix.
                        tempFile = new File(taskInfo.appName, taskInfo.getFileName() + ".tmp");
                        if (!tempFile.getParentFile().exists())
                            tempFile.getParentFile().mkdirs();
                        // Preallocating the full length lets each thread seek to its own offset
                        // and write independently of the others.
                        RandomAccessFile rf = new RandomAccessFile(tempFile, "rw");
                        rf.setLength(fileLength);
                        rf.close();

                        // For example, fileLength 10 gives threadLength 2 and residue 2, so the
                        // inclusive ranges are 0-1, 2-3, 4-5 and 6-9; the last thread takes the
                        // remainder.
                        long threadLength = fileLength / threadCount;
                        long residueLength = fileLength % threadCount;
                        for (int i = 0; i < threadCount; i++) {
                            long startIndex = i * threadLength;
                            long endIndex = (i + 1) * threadLength - 1;
                            if (i == threadCount - 1) {
                                endIndex += residueLength;
                            }
                            AdSdkContext.getInstance().taskExecutor.execute(new DownloadThread(i, threadBytes, url, tempFile, threadLength, startIndex, endIndex));
                        }

                        if (listener != null)
                            listener.onFinish();

                    } else {
                        con.disconnect();
                        resetFlags();
                    }
                } catch (Exception e) {
                    // Any failure resets the flags and posts an error message, which skipNotify
                    // counts together with the workers' error messages.
                    resetFlags();
                    sendEmptyMessage(TYPE_PROGRESS_ERROR);
                }
            }
        });
    }

    /**
     * Does nothing while no listener is set.
     */
    @Override
    public void handleMessage(Message msg) {
        if (listener == null)
            return;
        switch (msg.what) {
            case TYPE_PROGRESS:
                //进度下载监听
                long downloadLength = 0;
                // Total progress is the sum of every thread's bytes, including bytes written in
                // earlier runs.
                for (long length : threadBytes) {
                    downloadLength += length;
                }
                //计算速度
                long currTime = System.currentTimeMillis();
                // The first progress message only records the baseline, so no speed is shown yet.
                if (lastSpeedTime == 0) {
                    lastSpeedTime = currTime;
                    lastTotalBytes = downloadLength;
                    speedText = "";
                } else {
                    long timeDiff = currTime - lastSpeedTime;
                    // Speed is recomputed at most once a second; for example, 500000 bytes in 2000
                    // ms gives "250.0". When nothing arrived, the time baseline moves but the byte
                    // baseline stays.
                    if (timeDiff > 1000) {
                        lastSpeedTime = currTime;
                        long bytesDiff = downloadLength - lastTotalBytes;
                        float speed = bytesDiff * 1.0f / timeDiff;
                        if (speed > 0) {
                            speedText = String.format("%.1f", speed);
                            lastTotalBytes = downloadLength;
                        }
                    }
                }
                //通知进度
                for (long length : threadBytes) {
                    if (length == 0)
                        return;
                }
                HashMap<String, Object> extraInfo = new HashMap<>();
                extraInfo.put("downloadSpeed", speedText);
                listener.onProgress(downloadLength, fileLength);
                break;
            case TYPE_PROGRESS_ERROR:
                // Only every fourth error message resets the flags and replaces threadBytes with a
                // fresh zeroed array.
                if (skipNotify(failCounter))
                    return;
                resetFlags();
                threadBytes = new long[4];
                break;
            case TYPE_CANCEL:
                if (skipNotify(cancelCounter))
                    return;
                resetFlags();
                listener.onStart();
                break;
            case TYPE_COMPLETED:
                // On every fourth completion message, the temp file is renamed to the final name
                // in the same directory.
                if (skipNotify(finishCounter))
                    return;
                //最终完成下载
                tempFile.renameTo(new File(taskInfo.appName,
                        taskInfo.getFileName()));
                resetFlags();
                listener.onError("");
                break;
        }
    }

    /**
     * Fetches the inclusive byte range from startPosition to endPosition into targetFile at the
     * same offsets.
     */
    public final class DownloadThread extends Thread {
        public String url;
        public File targetFile;
        public long blockSize;
        public long[] threadBytes;
        public long startPosition;
        public long endPosition;
        /**
         * Index into both threadBytes and threadFiles.
         */
        public int threadId;

        public DownloadThread(int threadId, long[] threadBytes, String url, File targetFile, long blockSize, long startPosition, long endPosition) {
            this.threadId = threadId;
            this.url = url;
            this.targetFile = targetFile;
            this.blockSize = blockSize;
            this.threadBytes = threadBytes;
            this.startPosition = startPosition;
            this.endPosition = endPosition;
        }

        @Override
        public void run() {
            super.run();
            RandomAccessFile logFileRaf = null;
            RandomAccessFile raf = null;
            InputStream is = null;
            HttpURLConnection con = null;
            try {
                long newStartIndex = startPosition;
                //分段请求网络连接，分段将文件保存到本地
                //加载下载位置缓存文件
                File logFile = new File(taskInfo.appName, "thread" + threadId + "_" + taskInfo.getFileName() + ".cache");//保存文件下载的长度
                threadFiles[threadId] = logFile;
                logFileRaf = new RandomAccessFile(logFile, "rwd");
                // Opening the file in "rwd" mode creates it when absent, so this check passes on a
                // first run too. An empty file yields a null line, parseInt throws
                // NumberFormatException, and the start stays at startPosition.
                if (logFile.exists()) {
                    String startIndexStr = logFileRaf.readLine();
                    try {
                        newStartIndex = Integer.parseInt(startIndexStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // In "rwd" mode each write of file content reaches storage synchronously.
                raf = new RandomAccessFile(targetFile, "rwd");
                raf.seek(newStartIndex);
                //再次连接
                HashMap<String, String> range = new HashMap<>();
                // Requests only the bytes still missing, with an inclusive end; for example,
                // resuming at 4 with end 5 sends "bytes=4-5".
                range.put("Range", "bytes=" + newStartIndex + "-" + endPosition);
                new StringBuilder().append("DownloadThread ... threadId = ").append(threadId).append(" , newStartIndex = ").append(newStartIndex).
                        append(" , startPosition = ").append(startPosition).append(" , endPosition = ").append(endPosition);

                con = openConnection(this.url, range);
                //下载部分数据
                is = con.getInputStream();
                byte[] buffer = new byte[1024 * 4];
                int total = 0;
                int length;
                while ((length = is.read(buffer)) != -1) {
                    // The pause check follows a read, so the chunk just read is dropped; the cache
                    // file still holds the last written offset for a later resume.
                    if (paused) {
                        raf.close();
                        obtainMessage(TYPE_PROGRESS_ERROR).sendToTarget();
                        return;
                    }
                    // A cancel posts its message without writing; the cache file is kept.
                    if (cancelled) {//如果任务取消
                        obtainMessage(TYPE_CANCEL).sendToTarget();
                        return;
                    }
                    raf.write(buffer, 0, length);
                    total += length;
                    //更新进度
                    long startIndex = newStartIndex + total;
                    {//写入缓存文件
                        // Overwrites the absolute offset at position 0 after each 4 KB chunk.
                        // Offsets only grow, so each new number has at least as many digits and
                        // fully covers the old one: newStartIndex 4 plus 4096 bytes gives "4100".
                        logFileRaf.seek(0);
                        logFileRaf.write(String.valueOf(startIndex).getBytes("UTF-8"));

                        //保存进度
                        threadBytes[threadId] = startIndex - startPosition;
                        //通知进度
                        obtainMessage(TYPE_PROGRESS).sendToTarget();
                    }
                }
                new StringBuilder().append("DownloadThread ... threadId = ").append(threadId).append(" , mProgress = ").append(threadBytes[threadId]);
                // After a full range, the cache file is deleted so the next run starts this range
                // from its beginning, and then completion is posted.
                raf.close();
                is.close();
                deleteFiles(new File[]{logFile});
                obtainMessage(TYPE_COMPLETED).sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception posts an error message, which is handled through the shared error
                // counter.
                obtainMessage(TYPE_PROGRESS_ERROR).sendToTarget();
            } finally {
                // Resources already closed above are closed again here, which has no further
                // effect.
                closeQuietly(logFileRaf);
                closeQuietly(raf);
                closeQuietly(is);
                if (con != null)
                    con.disconnect();
            }
        }

        /**
         * Skips null and prints an IOException instead of rethrowing it.
         */
        private void closeQuietly(Closeable c) {
            if (c == null)
                return;
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
