/*
 * Builds a multipart request whose body is buffered in memory and posted through the configured
 * network client. The constructor copies caller headers and picks a gzip or plain stream over the
 * buffer. execute runs the parent's execute first, then posts the buffered bytes.
 */
package com.ralnevan.insight.network;

import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MultipartRequest extends HttpRequest {
    public final String url;
    public final ByteArrayOutputStream bodyStream = new ByteArrayOutputStream(8192);
    public final Map<String, String> headers = new HashMap<String, String>();

    public MultipartRequest(String url, String method, Map<String, String> headers, boolean compress)
            throws IOException {
        super(url, method, headers, compress);

        this.url = url;
        if (headers != null && !headers.isEmpty()) {
            this.headers.putAll(headers);
        }
        // Put after the caller's headers are copied, so it replaces any Content-Type they
        // supplied; boundary is inherited.
        this.headers.put("Content-Type", "multipart/form-data; boundary=" + boundary);
        if (compress) {
            gzipStream = new GzipBodyStream(bodyStream);
            this.headers.put("Content-Encoding", "gzip");
        } else {
            plainStream = new PlainOutputStream(bodyStream);
        }
    }

    @Override
    public String execute() throws IOException {
        super.execute();
        try {
            // Any throwable from the post or from decoding the body, a null body included, yields
            // "error"; the buffer is closed either way.
            return new String(InsightConfig.getNetworkClient().post(url, bodyStream.toByteArray(), headers).getBody());
        } catch (Throwable e) {

        } finally {
            IoUtils.closeQuietly(bodyStream);
        }

        return "error";
    }
}
