/*
 * Part of the stand-in back end (see StubServer): its in-memory data. Tables of JSON records,
 * first filled from the seed file, then changed by the requests; the SMS keys and codes issued per
 * phone; and the helpers that shape replies the way the app's beans read them.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** GetKey's key per phone, and sendMsg's code per phone */
    public final Map<String, String> keys = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    /** uploaded files by name, served back like the files beside the seed */
    public final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int lastId = 10000;

    public static Store load(String seedPath) throws IOException {
        Store store = new Store();
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                List<JsonObject> rows = store.table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    rows.add(relativeDates(row.getAsJsonObject()));
                    if (row.getAsJsonObject().has("id")) {
                        store.lastId = Math.max(store.lastId, row.getAsJsonObject().get("id").getAsInt());
                    }
                }
            }
        }
        return store;
    }

    /**
     * The seed dates its records relative to the day it is loaded: "@-2d 10:30" is two days ago at
     * 10:30, written as the back end writes times ("2026-12-15T10:30:00").
     */
    private static JsonObject relativeDates(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsString().matches("@-\\d+d \\d\\d:\\d\\d")) {
                String[] parts = value.getAsString().substring(2).split("d ");
                field.setValue(new JsonPrimitive(LocalDate.now().minusDays(Integer.parseInt(parts[0])) + "T" + parts[1] + ":00"));
            } else if (value.isJsonObject()) {
                relativeDates(value.getAsJsonObject());
            } else if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        relativeDates(item.getAsJsonObject());
                    }
                }
            }
        }
        return row;
    }

    /** Now, written as the back end writes times. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject first(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = where(table, test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A record's field as text, "" where it has none. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static JsonObject reply(String flag, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", flag);
        reply.addProperty("msg", msg);
        return reply;
    }

    public static JsonObject ok(String msg) {
        return reply("00", msg);
    }

    public static JsonObject fail(String msg) {
        return reply("01", msg);
    }

    /**
     * One page (numbered from 1) of rows under the given key of a success reply; an empty page
     * says so in msg.
     */
    public static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize, String key, String msg) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            list.add(rows.get(i));
        }
        JsonObject reply = ok(list.size() == 0 ? "暂无" + msg : msg);
        reply.add(key, list);
        return reply;
    }

    /** A success reply holding the rows under the key. */
    public static JsonObject list(List<JsonObject> rows, String key, String msg) {
        return page(rows, 1, Integer.MAX_VALUE, key, msg);
    }
}
