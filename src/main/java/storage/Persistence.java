/*
 * Keeps values in a HashMap in memory, so they are gone when the process ends. get returns null
 * both for a missing key and for a stored null.
 */
package storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Values the player keeps for the life of the app, by key.
 */
public class Persistence {

    public final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
