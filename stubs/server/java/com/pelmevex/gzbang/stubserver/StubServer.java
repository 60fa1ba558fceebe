// Stand-in for the app's own server (not available): serves server-api.md's calls from data.json.
package com.pelmevex.gzbang.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * HTTP front of the stand-in server: API calls (answered by {@link Api}), placeholder images under
 * /img/&lt;name&gt;.png and tiny web pages under /page/... . Each instance has its own state.
 */
public class StubServer {

    private final HttpServer http;
    private final Api api;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Set<String> failNext = ConcurrentHashMap.newKeySet();

    private StubServer(int port, JsonObject data) throws IOException {
        api = new Api(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = any free port), reading data.json afresh. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, loadData());
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/";
    }

    /** The code SMSCode last made for the phone (null if none). */
    public String lastSmsCode(String phone) {
        return api.lastSmsCode(phone);
    }

    /** "unpaid" or "paid" for an OrderId returned by createOrder; null if unknown. */
    public String orderState(String orderId) {
        return api.orderState(orderId);
    }

    /** A copy of the latest order createOrder stored (keys OrderId, Kind, OwnerId, Type, ItemId, ProductType, Amount, PaymentType, State), or null. */
    public JsonObject lastOrder() {
        return api.lastOrder();
    }

    /** The OrderIds syncPayStatus answered for, in call order. */
    public List<String> syncedOrders() {
        return api.syncedOrders();
    }

    /** A copy of the stored user as getUserInfo answers it (image paths relative), or null. */
    public JsonObject user(String userId) {
        return api.userCopy(userId);
    }

    /** Copies of the price inquiries stored by addApply (keys DealerId, ProductType, ModelId, ModelName, PhoneNumber, Name, CreateTime). */
    public List<JsonObject> inquiries() {
        return api.inquiries();
    }

    /** The next call of this action answers HTTP 500, as a failing server would (for tests). */
    public void failNext(String action) {
        failNext.add(action);
    }

    /** data.json from -Dstubserver.data, else stubs/server/data.json or data.json under the working directory. */
    private static JsonObject loadData() throws IOException {
        String prop = System.getProperty("stubserver.data");
        String[] candidates = prop != null ? new String[]{prop} : new String[]{"stubs/server/data.json", "data.json"};
        for (String candidate : candidates) {
            Path file = Paths.get(candidate);
            if (Files.isRegularFile(file)) {
                return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new FileNotFoundException("data.json not found; set -Dstubserver.data=<path>");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path.substring(5).replaceAll("\\.png$", "")));
            } else if (path.startsWith("/page/")) {
                String title = path.substring(6).replace("&", "&amp;").replace("<", "&lt;");
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                        + "<body><h3>" + title + "</h3><p>示例页面</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                if (failNext.remove(q.getOrDefault("method", q.getOrDefault("Method", "")))) {
                    send(ex, 500, "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String json = api.answer(path.substring(1), q);
                if (json == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Data keeps images and links relative ("/img/..", "/page/.."); answer them absolute.
                    json = json.replace("\"/img/", "\"" + base + "img/").replace("\"/page/", "\"" + base + "page/");
                    send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                q.putIfAbsent(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** A small solid-colour PNG whose colour follows the name. */
    private byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
