package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the state and rules behind the app's own HTTP API, which cannot be had here. It holds what
 * the data file gives (users, markets, star-line games, banners, limits, rates, update info) plus what the
 * app changes while it runs (balances, balance history, push tokens), and works out every answer
 * from that state and the clock. {@link StandInServer} puts it on HTTP.
 */
final class Market {

    private static final Gson GSON = new Gson();

    /** Market times are written like "10:00 AM"; English, so AM/PM parse on any host locale. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    /** One account. balance, history and token change while the server runs; the rest is as loaded. */
    static final class User {
        String id, mobile, password, name, email, status, transferStatus, deleted;
        BigDecimal balance;
        transient String token;
        transient final List<JsonObject> history = new ArrayList<>();
    }

    /** A regular market: bids on the open session until openTime, on the close session until closeTime. */
    static final class Game {
        String id, name, openTime, closeTime, openPana, openDigit, closePana, closeDigit;
    }

    /** A star-line game: one draw, so one deadline, its time. */
    static final class StarGame {
        String id, name, time, result;
    }

    /** The data file's shape. limits, rates and update carry the app's own keys and are passed on as they are. */
    static final class Data {
        List<User> users = new ArrayList<>();
        List<Game> games = new ArrayList<>();
        List<StarGame> starline = new ArrayList<>();
        List<String> banners = new ArrayList<>();
        JsonObject limits, rates, update;
    }

    private final Data data;
    private final Clock clock;
    private int nextTransaction = 1;

    Market(Data data, Clock clock) {
        this.data = data;
        this.clock = clock;
    }

    static Data parse(String json) {
        return GSON.fromJson(json, Data.class);
    }

    List<String> bannerPaths() {
        return data.banners;
    }

    synchronized JsonObject login(String mobile, String password) {
        for (User u : data.users) {
            if (u.mobile.equals(mobile) && u.password.equals(password) && !"true".equals(u.deleted)) {
                return withResult(answer(true, "Welcome " + u.name), profileItem(u));
            }
        }
        return withResult(answer(false, "Invalid mobile number or password"));
    }

    synchronized JsonObject profile(String userId) {
        User u = user(userId);
        return u == null ? withResult(answer(false, "Unknown user")) : withResult(answer(true, "User profile"), profileItem(u));
    }

    /** The app signs a stored user out once this reports the account deleted. */
    synchronized JsonObject userStatus(String userId) {
        User u = user(userId);
        if (u == null) {
            return withResult(answer(false, "Unknown user"));
        }
        JsonObject item = new JsonObject();
        item.addProperty("deleteStatus", "true".equals(u.deleted) ? "true" : "false");
        return withResult(answer(true, "User status"), item);
    }

    synchronized JsonObject logout(String userId) {
        User u = user(userId);
        return answer(u != null, u != null ? "Logged out" : "Unknown user");
    }

    /** Banner URLs point back at this server, which draws each image on request. */
    JsonObject banners(String baseUrl) {
        JsonArray result = new JsonArray();
        for (String path : data.banners) {
            JsonObject item = new JsonObject();
            item.addProperty("image", baseUrl + path);
            result.add(item);
        }
        return withList(answer(true, "Banners"), "result", result);
    }

    /** Today's markets; each is running (marketStatus "true") until its close time. */
    JsonObject games() {
        JsonArray result = new JsonArray();
        for (Game g : data.games) {
            JsonObject item = GSON.toJsonTree(g).getAsJsonObject();
            item.addProperty("date", today());
            item.addProperty("marketStatus", String.valueOf(!passed(g.closeTime)));
            result.add(item);
        }
        return withList(answer(true, "Games"), "result", result);
    }

    /** The day's star-line draws; each takes bids until its time, which the app reads as openTime. */
    JsonObject starline() {
        JsonArray result = new JsonArray();
        for (StarGame s : data.starline) {
            JsonObject item = new JsonObject();
            item.addProperty("id", s.id);
            item.addProperty("name", s.name);
            item.addProperty("date", today());
            item.addProperty("openTime", s.time);
            item.addProperty("result", s.result);
            item.addProperty("marketStatus", String.valueOf(!passed(s.time)));
            result.add(item);
        }
        return withList(answer(true, "Star line games"), "result", result);
    }

    JsonObject limits() {
        return withResult(answer(true, "App limitation"), data.limits);
    }

    JsonObject rates() {
        return withResult(answer(true, "Star line rates"), data.rates);
    }

    /** The update answer lists its items under data, not result, as the app's model reads it. */
    JsonObject update() {
        JsonArray list = new JsonArray();
        list.add(data.update);
        return withList(answer(true, "App update"), "data", list);
    }

    synchronized JsonObject wallet(String userId) {
        User u = user(userId);
        JsonObject o = answer(u != null, u != null ? "Wallet balance" : "Unknown user");
        o.addProperty("balance", u != null ? money(u.balance) : "0");
        return o;
    }

    synchronized JsonObject history(String userId) {
        User u = user(userId);
        JsonArray result = new JsonArray();
        if (u != null) {
            u.history.forEach(result::add);
        }
        return withList(answer(u != null, u != null ? "Balance history" : "Unknown user"), "result", result);
    }

    /** Whether the session of a game still takes bids; an unknown game or session is an error, not expired. */
    JsonObject checkSession(String gameId, String session) {
        String refusal = refusal(gameId, session);
        if (refusal != null && !refusal.equals("Session closed")) {
            return answer(false, refusal);
        }
        JsonObject o = answer(true, refusal == null ? "Session open" : "Session closed");
        o.addProperty("expired", refusal != null);
        return o;
    }

    /**
     * Every bid is checked before any point moves, so a refused batch changes nothing. The whole batch is
     * one debit and one history row, as the app sends it in one request.
     */
    synchronized JsonObject placeBids(String bidsText) {
        JsonArray bids;
        // Gson 2.8.5 (what converter-gson brings) has no JsonParser.parseString or JsonArray.isEmpty.
        try {
            JsonElement parsed = new JsonParser().parse(bidsText == null ? "" : bidsText);
            if (!parsed.isJsonArray()) {
                return answer(false, "Bids must be a JSON array");
            }
            bids = parsed.getAsJsonArray();
        } catch (JsonParseException e) {
            return answer(false, "Bids must be a JSON array");
        }
        if (bids.size() == 0) {
            return answer(false, "No bids to place");
        }
        User user = null;
        BigDecimal total = BigDecimal.ZERO;
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : bids) {
            JsonObject bid = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            User u = user(text(bid, "str_userid"));
            if (u == null || (user != null && u != user)) {
                return answer(false, u == null ? "Unknown user" : "All bids must be from one user");
            }
            user = u;
            String gameId = text(bid, "str_gameid");
            String refusal = refusal(gameId, text(bid, "session"));
            if (refusal != null) {
                return answer(false, refusal);
            }
            BigDecimal points;
            try {
                points = new BigDecimal(text(bid, "tv_pointsvalue").trim());
            } catch (NumberFormatException ex) {
                points = BigDecimal.ZERO;
            }
            if (points.signum() <= 0) {
                return answer(false, "Invalid points");
            }
            total = total.add(points);
            names.add(gameName(gameId) + " " + text(bid, "str_tool"));
        }
        if (total.compareTo(user.balance) > 0) {
            return answer(false, "Insufficient balance");
        }
        BigDecimal opening = user.balance;
        user.balance = opening.subtract(total);
        JsonObject row = new JsonObject();
        row.addProperty("transactionId", "TXN" + nextTransaction++);
        row.addProperty("txnCrdt", "0");
        row.addProperty("txnDbdt", money(total));
        row.addProperty("txnComment", "Bid on " + String.join(", ", names) + " (" + bids.size() + (bids.size() == 1 ? " bid)" : " bids)"));
        row.addProperty("txnDate", LocalDateTime.now(clock).format(STAMP));
        row.addProperty("txnOpbal", money(opening));
        row.addProperty("txnClbal", money(user.balance));
        user.history.add(0, row);
        return answer(true, "Bid placed successfully");
    }

    synchronized JsonObject pushToken(String userId, String token) {
        User u = user(userId);
        if (u != null) {
            u.token = token;
        }
        return answer(u != null, u != null ? "Token saved" : "Unknown user");
    }

    /**
     * Why a session takes no bids: null while it does, "Session closed" once its time is reached, else
     * what is unknown. A star-line game has one deadline whatever the session; the app asks about it with
     * "open" and bids on it with "". For a regular market an empty session means "open": the app's jodi,
     * sangam and bracket bids carry "" and it checks them as "open" before sending.
     */
    private String refusal(String gameId, String session) {
        StarGame s = star(gameId);
        if (s != null) {
            return passed(s.time) ? "Session closed" : null;
        }
        Game g = game(gameId);
        if (g == null) {
            return "Unknown game";
        }
        String key = session == null || session.isBlank() ? "open" : session.trim().toLowerCase(Locale.ROOT);
        if (!key.equals("open") && !key.equals("close")) {
            return "Unknown session";
        }
        return passed(key.equals("open") ? g.openTime : g.closeTime) ? "Session closed" : null;
    }

    /** True once the clock has reached a "hh:mm a" time of today. */
    private boolean passed(String time) {
        return !LocalTime.now(clock).isBefore(LocalTime.parse(time, TIME));
    }

    private String today() {
        return LocalDateTime.now(clock).format(DAY);
    }

    private User user(String id) {
        return data.users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    private Game game(String id) {
        return data.games.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    private StarGame star(String id) {
        return data.starline.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    private String gameName(String id) {
        StarGame s = star(id);
        return s != null ? s.name : game(id).name;
    }

    private static JsonObject profileItem(User u) {
        JsonObject item = new JsonObject();
        item.addProperty("id", u.id);
        item.addProperty("name", u.name);
        item.addProperty("mobile", u.mobile);
        item.addProperty("email", u.email);
        item.addProperty("status", u.status);
        item.addProperty("transferStatus", u.transferStatus);
        return item;
    }

    /** A missing or null key reads as "", as the app never leaves a bid field out on purpose. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The app parses balances as plain numbers, so no grouping and no trailing ".0". */
    private static String money(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static JsonObject answer(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject withResult(JsonObject o, JsonObject... items) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item);
        }
        return withList(o, "result", list);
    }

    private static JsonObject withList(JsonObject o, String key, JsonArray list) {
        o.add(key, list);
        return o;
    }
}
