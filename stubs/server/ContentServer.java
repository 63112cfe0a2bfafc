// Stand-in for the app's content backend: serves categories and templates from data.json, sorted as asked, and their files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContentServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Path dir = Path.of(System.getProperty("content.dir", "stubs/server")).toAbsolutePath();
    private final Path files = dir.resolve("files").normalize();
    private final JsonObject data;

    private ContentServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/categories", ex -> send(ex, 200, "application/json",
                data.get("categories").toString().getBytes(StandardCharsets.UTF_8)));
        http.createContext("/api/videos", this::videos);
        http.createContext("/files/", this::file);
        http.setExecutor(pool);
        http.start();
    }

    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    private void videos(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        String category = q.get("category");
        String prefix = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (category != null && !t.get("categoryId").getAsString().equals(category)) continue;
            t = t.deepCopy();
            t.addProperty("thumbnail", prefix + t.get("thumbnail").getAsString());
            t.addProperty("videoUrl", prefix + t.get("videoUrl").getAsString());
            JsonArray images = new JsonArray();
            t.getAsJsonArray("images").forEach(i -> images.add(prefix + i.getAsString()));
            t.add("images", images);
            list.add(t);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(t -> t.get("date").getAsString());
        switch (q.getOrDefault("sort", "newest")) {
            case "oldest" -> list.sort(byDate);
            case "popular" -> list.sort(Comparator.comparingInt((JsonObject t) -> t.get("popularity").getAsInt()).reversed());
            case "random" -> Collections.shuffle(list);
            default -> list.sort(byDate.reversed());
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        Path f = files.resolve(name).normalize();
        if (!f.startsWith(files) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }
}
