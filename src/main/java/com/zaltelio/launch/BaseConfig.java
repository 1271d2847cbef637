package com.zaltelio.launch;

/**
 * The settings of the SDK's file log.
 */
public abstract class BaseConfig {
    public boolean enabled;
    public String tag;
    public String fileName;
    public int level;
    public boolean compression;
    public boolean flag;
    public String directory;
    public int threadCount = 1;
    public int queueSize = 5;
    public long maxFileSize = 1024 * 1024 * 16;
}
