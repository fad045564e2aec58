// Stand-in back end (not part of the app): records kept in memory while the server runs, by kind and key.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records (JSON objects) grouped by kind (e.g. "customer"), each under a key. What save/add
 * endpoints store, list/detail endpoints return. Emptied when the server stops.
 */
public class Store {
    private final Map<String, LinkedHashMap<String, JsonObject>> kinds = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();

    /** A new key for this kind: "1", "2", ... */
    public synchronized String nextKey(String kind) {
        int n = sequences.containsKey(kind) ? sequences.get(kind) + 1 : 1;
        sequences.put(kind, n);
        return String.valueOf(n);
    }

    /**
     * Stores the record under the value of its member {@code keyField}; a record without one
     * gets a new key written into that member. Returns the record.
     */
    public synchronized JsonObject save(String kind, String keyField, JsonObject record) {
        JsonElement k = record.get(keyField);
        String key;
        if (k == null || k.isJsonNull() || k.getAsString().isEmpty()) {
            key = nextKey(kind);
            record.addProperty(keyField, key);
        } else {
            key = k.getAsString();
        }
        put(kind, key, record);
        return record;
    }

    /** Stores (or replaces) the record under this key. */
    public synchronized void put(String kind, String key, JsonObject record) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        if (m == null) {
            m = new LinkedHashMap<>();
            kinds.put(kind, m);
        }
        m.put(key, record);
    }

    /** The record under this key, or null. */
    public synchronized JsonObject get(String kind, String key) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        return m == null || key == null ? null : m.get(key);
    }

    /** This kind's records, oldest first. */
    public synchronized List<JsonObject> list(String kind) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        return m == null ? new ArrayList<JsonObject>() : new ArrayList<>(m.values());
    }

    /** Removes the record; true when there was one. */
    public synchronized boolean remove(String kind, String key) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        return m != null && m.remove(key) != null;
    }

    /** Page {@code page} (from 1) of {@code size} items of the list; empty past the end. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    synchronized void clear() {
        kinds.clear();
        sequences.clear();
    }
}
