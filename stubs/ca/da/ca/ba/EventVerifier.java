package ca.da.ca.ba;

import analytics.log.core.net.UrlProvider;
import analytics.log.core.task.AppContext;
import ca.da.ca.fa.AppConfig;
import com.ralnevan.applog.AppLog;
import com.ralnevan.applog.network.NetworkResponse;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK's HTTP layer: posts packs and event checks to the analytics server.
 */
public class EventVerifier {
    /**
     * Sends the pack to the first address that answers; the status code, or -1 when none answers.
     */
    public static int send(String[] urls, byte[] data, AppConfig config) {
        int code = -1;
        for (String url : urls) {
            try {
                HttpURLConnection connection = open(url, null, data);
                code = connection.getResponseCode();
                connection.disconnect();
                return code;
            } catch (IOException ignored) {
            }
        }
        return code;
    }

    public static boolean isRetryCode(int code) {
        return code == -1 || code >= 500;
    }

    /**
     * Posts the body (method 1) or gets the address; the answer as text. A status other than 200
     * throws.
     */
    public static String request(int method, String url, HashMap<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = open(url, headers, method == 1 ? body : null);
        try {
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Asks the server whether it received the event.
     */
    public static boolean verify(AppContext appContext, String url, String event) {
        try {
            String target = url != null ? url : UrlProvider.getUrls(appContext, appContext.configStore.getUrl(), false)[0];
            byte[] body = new JSONObject().put("verify", event).toString().getBytes(StandardCharsets.UTF_8);
            NetworkResponse response = AppLog.getInstance(null).getNetworkClient().post(target, body, new HashMap<>());
            return response != null && response.code == 200;
        } catch (Exception e) {
            return false;
        }
    }

    private static HttpURLConnection open(String url, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return connection;
    }
}
