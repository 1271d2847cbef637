package com.talnobex;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A local HTTP server for the SDK shell's tests: answers each path with the bytes set for it ("{}"
 * otherwise, the asked range of them for a Range request) and keeps each request's path and query, and
 * its body.
 */
public class ShellServer implements AutoCloseable {
    public final HttpServer server;
    public final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();

    public ShellServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            requests.add(exchange.getRequestURI().toString());
            bodies.add(body.toString("UTF-8"));
            byte[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}".getBytes());
            String range = exchange.getRequestHeaders().getFirst("Range");
            int status = 200;
            if (range != null && range.startsWith("bytes=")) {
                String[] bounds = range.substring(6).split("-");
                int from = Integer.parseInt(bounds[0]);
                int to = bounds.length > 1 ? Math.min(Integer.parseInt(bounds[1]), answer.length - 1) : answer.length - 1;
                answer = java.util.Arrays.copyOfRange(answer, from, to + 1);
                status = 206;
            }
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
