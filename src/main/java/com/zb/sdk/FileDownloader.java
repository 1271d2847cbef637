package com.zb.sdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into a file on the calling thread.
 */
public class FileDownloader {

    public final String url;
    public int timeoutMs = 10000;
    public File target;

    public FileDownloader(String url) {
        this.url = url;
    }

    public static FileDownloader from(CharSequence url) {
        return new FileDownloader(String.valueOf(url));
    }

    public FileDownloader timeout(int millis) {
        timeoutMs = millis;
        return this;
    }

    public FileDownloader into(File file) {
        target = file;
        return this;
    }

    /** Writes the answer's body into the file; an answer other than 200 leaves no file. */
    public void start() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
