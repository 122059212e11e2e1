/*
 * Stand-in for the app's back end, which can't be had here: the REST services on ports 6005, 6006
 * and 6007 (paths /api/<group>/<endpoint>, as RetrofitFactory builds them) and the chat push server
 * on port 6666, all on 127.0.0.1. Each endpoint does its work on an in-memory Store that starts
 * from a seed file (what only an operator or a customer creates). Endpoints are looked up by name;
 * the *Endpoints classes register them.
 *
 * Manual run: java stub.StubServer [seed.json]   (default: system property stub.seed, else
 * stubs/server/seed.json)
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.logging.Logger;

public class StubServer {
    static final Logger LOG = Logger.getLogger("stub");
    public static final int[] HTTP_PORTS = {6005, 6006, 6007};
    public static final int CHAT_PORT = 6666;

    public final Store store;
    public final ChatServer chat;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Function<Params, Object>> endpoints = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    /** files the back end serves as they are (pictures, the app's package), beside the seed */
    private final java.nio.file.Path files;

    public StubServer(Store store, java.nio.file.Path files) {
        this.store = store;
        this.files = files;
        this.chat = new ChatServer(store);
        AccountEndpoints.register(this);
        ShopEndpoints.register(this);
        ChatEndpoints.register(this);
        MessageEndpoints.register(this);
        GoodsEndpoints.register(this);
        OrderEndpoints.register(this);
        CouponEndpoints.register(this);
        FigureEndpoints.register(this);
        FundsEndpoints.register(this);
        CommunityEndpoints.register(this);
        EducationEndpoints.register(this);
        SettingsEndpoints.register(this);
        on("upImg", p -> {
            // a picture as Base64 text: kept, and answered with the address it is served at
            String fileName = "up" + store.nextId() + "." + (p.get("fileStyle").isEmpty() ? "jpg" : p.get("fileStyle"));
            try {
                store.uploads.put(fileName, java.util.Base64.getMimeDecoder().decode(p.get("imgbase64string")));
            } catch (IllegalArgumentException e) {
                return Store.fail("图片格式错误");
            }
            com.google.gson.JsonObject reply = Store.ok("上传成功");
            reply.addProperty("path", "http://127.0.0.1:6005/api/user/" + fileName);
            return reply;
        });
    }

    /** Registers an endpoint by the last part of its path. */
    public void on(String name, Function<Params, Object> endpoint) {
        endpoints.put(name, endpoint);
    }

    public static StubServer start(String seedPath) throws IOException {
        StubServer server = new StubServer(Store.load(seedPath),
                java.nio.file.Paths.get(seedPath).toAbsolutePath().getParent().resolve("files"));
        server.listen();
        return server;
    }

    public void listen() throws IOException {
        for (int port : HTTP_PORTS) {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", this::handle);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            servers.add(http);
        }
        chat.listen(CHAT_PORT);
    }

    public void stop() {
        for (HttpServer http : servers) {
            http.stop(0);
        }
        servers.clear();
        chat.stop();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] reply;
        int status = 200;
        try {
            Params params = new Params(exchange.getRequestURI().getRawQuery(), read(exchange.getRequestBody()),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            Function<Params, Object> endpoint = endpoints.get(name);
            java.nio.file.Path file = files.resolve(name);
            byte[] upload;
            synchronized (store) {
                upload = store.uploads.get(name);
            }
            if (endpoint == null && upload != null) {
                reply = upload;
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            } else if (endpoint == null && !name.isEmpty() && java.nio.file.Files.isRegularFile(file)) {
                reply = java.nio.file.Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            } else if (endpoint == null) {
                status = 404;
                reply = ("no endpoint " + name).getBytes(StandardCharsets.UTF_8);
            } else {
                Object result;
                synchronized (store) {
                    result = endpoint.apply(params);
                }
                if (result instanceof byte[]) {
                    reply = (byte[]) result;
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                } else {
                    reply = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            LOG.warning(name + ": " + e);
        }
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** A request's query and form fields by name, and its body. */
    public static class Params {
        private final Map<String, String> values = new HashMap<>();
        public final String body;

        Params(String query, String body, String contentType) throws IOException {
            this.body = body;
            parse(query);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String encoded) throws IOException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** The value, or "" when the request has none. */
        public String get(String name) {
            String value = values.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        String seed = args.length > 0 ? args[0] : System.getProperty("stub.seed", "stubs/server/seed.json");
        start(seed);
        LOG.info("stand-in server on 127.0.0.1 ports 6005 6006 6007, chat 6666, seed " + seed);
    }
}
