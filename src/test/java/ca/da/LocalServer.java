package ca.da;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A local HTTP server for tests: keeps each request body and answers with the status set.
 */
public class LocalServer implements AutoCloseable {
    public final HttpServer server;
    public final LinkedBlockingQueue<byte[]> bodies = new LinkedBlockingQueue<>();
    public volatile int status = 200;

    public LocalServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The status is taken before the body is kept, so a test that changes it once it has seen
            // a body changes only the answers to later requests.
            int answerStatus = status;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            bodies.add(body.toByteArray());
            byte[] answer = "{}".getBytes();
            exchange.sendResponseHeaders(answerStatus, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
