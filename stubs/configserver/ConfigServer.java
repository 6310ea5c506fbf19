// Stand-in config server: serves /api/queryConfigByKey?key=K from a JSON file.
package configserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    private final HttpServer server;

    private ConfigServer(HttpServer server) { this.server = server; }

    public static ConfigServer start(int port, File json) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/api/queryConfigByKey", x -> {
            String key = null;
            for (String kv : String.valueOf(x.getRequestURI().getRawQuery()).split("&")) {
                if (kv.startsWith("key=")) key = URLDecoder.decode(kv.substring(4), StandardCharsets.UTF_8);
            }
            JsonElement v = null;
            try (Reader in = new FileReader(json, StandardCharsets.UTF_8)) {
                if (key != null) v = JsonParser.parseReader(in).getAsJsonObject().get(key);
            } catch (Exception ignored) {
            }
            byte[] b = (v == null ? "{\"code\":404,\"msg\":\"no config for key\"}" : v.toString()).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        return new ConfigServer(s);
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException { start(8090, new File("stubs/config.json")); }
}
