// Stands in for a Stalker (MAG) IPTV portal, a server that cannot be had here. It answers the
// load-URL actions the app calls (stb handshake, vod and series get_categories / get_ordered_list,
// create_link, stb log) from the data it is given, checks "Authorization: Bearer <token>" on all but
// the handshake (which hands out the data's token) when the data names a token, and answers 404 for
// any other action.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Data: {"token": "...", "vod"|"series"|"itv": {"categories": [{id, title}], "items": [{id, name,
 * category_id, added, cmd, link?, seasons?: [{id, series: [1, 2], added}]}]}}. Serves any path.
 */
public final class StalkerPortal {
    /** Items of one get_ordered_list page. */
    static final int PAGE_SIZE = 14;

    private final JsonObject data;
    private final HttpServer server;
    /** Plays reported with stb log, as "content_id cmd". */
    public final List<String> plays = new CopyOnWriteArrayList<>();

    /** Starts serving dataJson on 127.0.0.1:port (0 = any free port). */
    public StalkerPortal(String dataJson, int port) throws IOException {
        data = (JsonObject) Json.Default.parseToJsonElement(dataJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The load URL to put in the "portalUrl" profile. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/stalker_portal/server/load.php";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String token = text(data, "token");
        int code = 200;
        JsonElement answer;
        if (token != null && !"handshake".equals(query.get("action")) && !("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            code = 401;
            answer = error("wrong or missing token");
        } else {
            answer = answer(query);
            if (answer == null) {
                code = 404;
                answer = error("unknown " + query.get("type") + " action " + query.get("action"));
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to one request, or null when the portal has no such action or item. */
    private JsonElement answer(Map<String, String> query) {
        String type = query.get("type");
        String action = String.valueOf(query.get("action"));
        if ("stb".equals(type) && action.equals("handshake")) {
            return js(object("token", JsonElementKt.JsonPrimitive(text(data, "token"))));
        }
        if ("stb".equals(type) && action.equals("log")) {
            plays.add(query.get("content_id") + " " + query.get("param"));
            return js(JsonElementKt.JsonPrimitive(1));
        }
        if (!(data.get(type) instanceof JsonObject section)) {
            return null;
        }
        List<JsonObject> items = new ArrayList<>();
        if (section.get("items") instanceof JsonArray array) {
            array.forEach(item -> items.add((JsonObject) item));
        }
        switch (action) {
            case "get_categories":
                return section.containsKey("categories") ? js(section.get("categories")) : null;
            case "create_link":
                for (JsonObject item : items) {
                    if (String.valueOf(query.get("cmd")).equals(text(item, "cmd"))) {
                        String link = text(item, "link");
                        return js(object("id", item.get("id"), "cmd", JsonElementKt.JsonPrimitive(link != null ? "ffmpeg " + link : text(item, "cmd"))));
                    }
                }
                return null;
            case "get_ordered_list":
                break;
            default:
                return null;
        }
        String seriesId = query.getOrDefault("movie_id", "0");
        if (!seriesId.equals("0") && !query.containsKey("search")) {
            for (JsonObject item : items) {
                if (seriesId.equals(text(item, "id"))) {
                    JsonElement seasons = item.get("seasons");
                    return js(object("data", seasons != null ? seasons : new JsonArray(List.of())));
                }
            }
            return null;
        }
        String search = query.get("search");
        String category = query.getOrDefault("category", "*");
        items.removeIf(item -> search != null
                ? !String.valueOf(text(item, "name")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))
                : !category.equals("*") && !category.equals(text(item, "category_id")));
        Comparator<JsonObject> byName = Comparator.comparing(item -> String.valueOf(text(item, "name")));
        String sortBy = query.getOrDefault("sortby", "");
        if (sortBy.equals("name")) {
            items.sort(byName);
        } else if (sortBy.equals("added")) {
            // newest first
            items.sort(Comparator.comparing((JsonObject item) -> String.valueOf(text(item, "added"))).reversed());
        }
        int limit = Integer.parseInt(query.getOrDefault("limit", "0"));
        int size = limit > 0 ? limit : PAGE_SIZE;
        int from = Math.min(items.size(), (Math.max(Integer.parseInt(query.getOrDefault("p", "1")), 1) - 1) * size);
        List<JsonElement> page = new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
        return js(object("total_items", JsonElementKt.JsonPrimitive(items.size()), "max_page_items", JsonElementKt.JsonPrimitive(size), "data", new JsonArray(page)));
    }

    private static String text(JsonObject object, String key) {
        return object.get(key) instanceof JsonPrimitive primitive && !(primitive instanceof JsonNull) ? primitive.getContent() : null;
    }

    private static JsonObject object(Object... keysAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], (JsonElement) keysAndValues[i + 1]);
        }
        return new JsonObject(map);
    }

    private static JsonObject js(JsonElement value) {
        return object("js", value);
    }

    private static JsonObject error(String message) {
        return object("error", JsonElementKt.JsonPrimitive(message));
    }

    /** java portal.StalkerPortal DATA.json [PORT]: serves DATA.json until stopped. */
    public static void main(String[] args) throws IOException {
        StalkerPortal portal = new StalkerPortal(Files.readString(Path.of(args[0])), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Stalker portal stand-in serving " + args[0] + " at " + portal.url());
    }
}
