package com.talnobex;

/**
 * The download manager's record store.
 */
public class DownloadDao implements DownloadStore {
}
