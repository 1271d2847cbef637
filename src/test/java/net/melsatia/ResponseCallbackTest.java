package net.melsatia;

import static org.junit.Assert.assertEquals;

import com.firefly.yhcadsdk.sdk.base.network.NetworkCallback;
import com.firefly.yhcadsdk.sdk.base.network.NetworkClient;
import com.talnobex.ShellServer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FireFly client's answers are read for the type the callback names; a callback that names none fails with 10003. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {
    @SuppressWarnings("rawtypes")
    private static class Untyped implements NetworkCallback {
        final LinkedBlockingQueue<Object> results;

        Untyped(LinkedBlockingQueue<Object> results) {
            this.results = results;
        }

        @Override
        public void onSuccess(String traceId, int code, Headers headers, Object body) {
            results.add(body);
        }

        @Override
        public void onFailure(int code, String message, Throwable error) {
            results.add(code);
        }
    }

    @Test
    public void aGetAnswerComesAsTextAndAnUntypedCallbackGetsTheParseFailure() throws Exception {
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/config", "{\"on\":1}".getBytes());
            NetworkConfig config = new NetworkConfig();
            config.genericParse = true;
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();

            NetworkClient.getInstance().get(server.url("/config"), config, new NetworkCallback<String>() {
                @Override
                public void onSuccess(String traceId, int code, Headers headers, String body) {
                    results.add(code + " " + body);
                }

                @Override
                public void onFailure(int code, String message, Throwable error) {
                    results.add(code);
                }
            });
            assertEquals("200 {\"on\":1}", results.poll(5, TimeUnit.SECONDS));

            NetworkClient.getInstance().get(server.url("/config"), config, new Untyped(results));
            assertEquals(10003, results.poll(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aPostAnswerForAModelTypedCallbackFailsInsteadOfStayingUnanswered() throws Exception {
        try (ShellServer server = new ShellServer()) {
            server.answers.put("/config", "{\"on\":1}".getBytes());
            NetworkConfig config = new NetworkConfig();
            config.genericParse = true;
            LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();

            NetworkClient.getInstance().post(server.url("/config"), new byte[0], config, new NetworkCallback<Integer>() {
                @Override
                public void onSuccess(String traceId, int code, Headers headers, Integer body) {
                    results.add(body);
                }

                @Override
                public void onFailure(int code, String message, Throwable error) {
                    results.add(code);
                }
            });
            assertEquals(10003, results.poll(5, TimeUnit.SECONDS));
        }
    }
}
