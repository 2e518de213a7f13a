package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The key-value store the app pushes to and macros read from. */
public final class DataLayer {
    private final Map<String, Object> values = new HashMap<>();

    public final void push(String key, Object value) {
        values.put(key, value);
    }

    /** The stored object, or null when there is none. */
    public final Object get(String key) {
        return values.get(key);
    }
}
