/*
 * Wraps an HttpURLConnection as a ReadableResource. isReady means a 2xx status, getName returns
 * the content type, and getPath returns an error description when not ready or null on success.
 * openStream returns the body and close disconnects. Callers are expected to check isReady before
 * reading the stream.
 */
package com.zb.sdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpResponse implements ReadableResource {

    /**
     * The Connection.
     */
    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public boolean isReady() {
        try {
            // getResponseCode sends the request if it was not sent yet. Examples: 204/100 = 2
            // counts as ready; 404 gives 4 and is not ready; -1 for an invalid response gives 0
            // and is not ready.
            return connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getName() {
        return connection.getContentType();
    }

    @Override
    public String getPath() {
        try {
            if (!isReady()) {
                HttpURLConnection httpURLConnection = connection;
                // Example result: "Unable to fetch <url>. Failed with 500\n" followed by the error
                // body lines.
                return "Unable to fetch " + httpURLConnection.getURL() + ". Failed with " + httpURLConnection.getResponseCode() + "\n" + readErrorStream(httpURLConnection);
            }
        } catch (IOException e) {
            Log2.debug("get error failed ", e);
            // The IOException message is returned, and it may be null.
            return e.getMessage();
        }
        return null;
    }

    @Override
    public InputStream openStream() throws IOException {
        // For 4xx and 5xx statuses HttpURLConnection throws IOException here, so the error body is
        // read only through getPath.
        return connection.getInputStream();
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    public final String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {

        InputStream errorStream = httpURLConnection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        // Each line is re-joined with a trailing \n. An empty error body gives "" and a null error
        // stream also gives "".
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        } catch (Exception e) {
            // The exception is rethrown to getPath, and the finally block closes the reader on
            // both paths.
            throw e;
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        return stringBuilder.toString();
    }
}
