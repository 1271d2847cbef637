package com.ralnevan.insight.network;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data body under construction: parts are written into the gzip or the plain
 * stream that the subclass sets up, and execute() closes the body.
 */
public class HttpRequest {
    public final String method;
    public final String boundary = "----insight" + Long.toHexString(System.nanoTime());
    public GzipBodyStream gzipStream;
    public PlainOutputStream plainStream;

    public HttpRequest(String url, String method, Map<String, String> headers, boolean compress) throws IOException {
        this.method = method;
    }

    public OutputStream body() {
        return gzipStream != null ? gzipStream : plainStream;
    }

    public void addPart(String name, String fileName, byte[] data) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (fileName != null) {
            head.append("; filename=\"").append(fileName).append('"');
        }
        head.append("\r\nContent-Type: application/octet-stream\r\n\r\n");
        body().write(head.toString().getBytes(StandardCharsets.UTF_8));
        body().write(data);
        body().write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the closing boundary and finishes the stream; the subclass sends the body.
     */
    public String execute() throws IOException {
        body().write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        if (gzipStream != null) {
            gzipStream.finishGzip();
            gzipStream.closeGzip();
        } else {
            plainStream.close();
        }
        return null;
    }
}
