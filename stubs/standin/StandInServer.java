package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own HTTP API, which cannot be had here. It answers every endpoint in
 * {@code ApiServices} as a form POST on 127.0.0.1, computing each answer from the form and the state that
 * {@link Market} loads from a JSON data file, and it serves the banner images it hands out.
 * <p>
 * Start it on its own from the project root, after {@code mvn compile}:
 * {@code java -cp target/classes:$(find ~/.m2/repository/com/google/code/gson/gson -name 'gson-*.jar' | head -1)
 * standin.StandInServer 8080 stubs/standin/data.json}; tests call {@link #start(int, Path)} with port 0.
 */
public final class StandInServer {

    private final HttpServer http;
    private final Market market;
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();

    private StandInServer(HttpServer http, Market market) {
        this.http = http;
        this.market = market;
        routes.put("login", f -> market.login(f.get("mobile"), f.get("password")));
        routes.put("check_user_status", f -> market.userStatus(f.get("user_id")));
        routes.put("user_profile", f -> market.profile(f.get("user_id")));
        routes.put("logout", f -> market.logout(f.get("user_id")));
        routes.put("banner", f -> market.banners(baseUrl()));
        routes.put("games", f -> market.games());
        routes.put("app_limitation", f -> market.limits());
        routes.put("app_update", f -> market.update());
        routes.put("wallet_balance", f -> market.wallet(f.get("user_id")));
        routes.put("balance_history", f -> market.history(f.get("user_id")));
        routes.put("check_session", f -> market.checkSession(f.get("game_id"), f.get("session")));
        routes.put("place_bid", f -> market.placeBids(f.get("bids")));
        routes.put("place_bid_jackpot", f -> market.placeBids(f.get("bids")));
        routes.put("starline_games", f -> market.starline());
        routes.put("starline_rates", f -> market.rates());
        routes.put("push_token", f -> market.pushToken(f.get("user_id"), f.get("token")));
        http.createContext("/", this::handle);
    }

    /** Port 0 picks a free port. The state is read afresh from dataFile, so every start begins the same. */
    public static StandInServer start(int port, Path dataFile) throws IOException {
        Market.Data data = Market.parse(Files.readString(dataFile, StandardCharsets.UTF_8));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http, new Market(data, Clock.systemDefaultZone()));
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** What the app's API_Config base URL is set to, with the trailing slash Retrofit wants. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/standin/data.json");
        System.out.println(start(port, data).baseUrl());
    }

    /** A rule that throws answers 500 with its message, so a stand-in bug shows up in the app's logs. */
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            int banner = market.bannerPaths().indexOf(path);
            Function<Map<String, String>, JsonObject> route = routes.get(path);
            if (banner >= 0) {
                send(ex, 200, "image/png", placeholder(banner, market.bannerPaths().size()));
            } else if (route == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject answer = route.apply(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The app's fields arrive as application/x-www-form-urlencoded; a missing field reads as "". */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>() {
            @Override
            public String get(Object key) {
                return getOrDefault(key, "");
            }
        };
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** A plain banner-sized PNG, one solid colour each, hues spread so the slider visibly changes page. */
    private static byte[] placeholder(int index, int count) throws IOException {
        BufferedImage image = new BufferedImage(720, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((float) index / Math.max(1, count), 0.6f, 0.75f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
