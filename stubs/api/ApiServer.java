package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's API server, which cannot be had here. It listens on localhost:8080 and
 * answers a POST to an endpoint with {"code":"200","msg":[rows]}, the rows kept under the
 * endpoint's name in stubs/api/data.json, and any other request with code 201 and the reason.
 */
public class ApiServer {
    private final HttpServer server;

    public ApiServer() throws IOException, JSONException {
        final JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/api/data.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring(1);
                JSONArray rows = data.optJSONArray(name);
                JSONObject reply = new JSONObject();
                try {
                    if (rows != null && exchange.getRequestMethod().equals("POST")) {
                        reply.put("code", "200").put("msg", rows);
                    } else {
                        reply.put("code", "201").put("msg", "No rows for " + exchange.getRequestMethod() + " /" + name);
                    }
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
