package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the config and domain servers that DomainGetHelper calls (not reachable here): an
 * HTTP server on 127.0.0.1. The EasyHttp stand-in's setting (GetRequest.SERVER) sends every
 * request here with its own host in X-Forwarded-Host. {@code GET /config} answers a domain's probe
 * with {"resultCode":"100000"}, or "100001" for a failing host; any other path serves the config
 * file beside this class (DomainNameBean's JSON form), or status 500 for a failing host.
 */
public final class ConfigServer {
    public static final String DATA = "stubs/localserver/config.json";

    private final HttpServer server;

    public ConfigServer(String... failingHosts) throws IOException {
        Set<String> failing = new HashSet<>(Arrays.asList(failingHosts));
        byte[] config = Files.readAllBytes(Paths.get(DATA));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean fails = failing.contains(exchange.getRequestHeaders().getFirst("X-Forwarded-Host"));
            byte[] body = config;
            int status = 200;
            if ("/config".equals(exchange.getRequestURI().getPath())) {
                body = ("{\"resultCode\":\"" + (fails ? "100001" : "100000") + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (fails) {
                status = 500;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
