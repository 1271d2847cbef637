package com.talnobex;

/**
 * Where the download manager keeps its records.
 */
public interface DownloadStore {
}
