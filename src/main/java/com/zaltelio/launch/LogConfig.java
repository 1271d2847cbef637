/*
 * Holds logging settings on fields inherited from BaseConfig and changes them through setters that
 * each return this same instance, so calls can be chained after the constructor sets the
 * directory. Several setters raise their input to a floor, and clone gives a shallow
 * field-by-field copy.
 */
package com.zaltelio.launch;

public final class LogConfig extends BaseConfig implements Cloneable {

    public LogConfig withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public LogConfig withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public LogConfig withLevel(int level) {
        this.level = level;
        return this;
    }

    public LogConfig withCompression(boolean compression) {
        this.compression = compression;
        return this;
    }

    public LogConfig withFlag(boolean flag) {
        this.flag = flag;
        // Records that the flag was given explicitly, so a false set here can be told apart from
        // an untouched default.
        this.flagSet = true;
        return this;
    }

    public LogConfig withDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    /**
     * 设置线程数，最小为1
     *
     * @param threadCount the number of threads
     * @return this <code>LogConfig</code> instance
     */
    public LogConfig withThreadCount(int threadCount) {
        this.threadCount = Math.max(1, threadCount);
        return this;
    }

    /**
     * 保存日志历史的队列的最大大小，必须大于或等于5条消息
     *
     * @param queueSize the maximum size of the queue
     * @return this <code>LogConfig</code> instance
     */
    public LogConfig withQueueSize(int queueSize) {
        this.queueSize = Math.max(5, queueSize);
        return this;
    }

    // flag是否被显式设置过
    public boolean flagSet;


    @Override
    public LogConfig clone() {
        try {
            return (LogConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.onException(e);
            // If copying fails, the caller gets this same instance back, so later changes to the
            // result also change the original.
            return this;
        }
    }

    public LogConfig withMaxFileSize(long maxFileSize) {
        // The floor is 16 MiB: a request of 1,000,000 bytes becomes 16,777,216, while larger
        // values pass through unchanged.
        this.maxFileSize = Math.max(1024 * 1024 * 16, maxFileSize);
        return this;
    }

    public LogConfig(String directory) {
        this.directory = directory;
    }


    public LogConfig enable() {
        this.enabled = true;
        return this;
    }
}
