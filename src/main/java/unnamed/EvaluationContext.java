package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The values of the event being evaluated, such as "gtm.globals.eventName"; its caller fills it. */
public final class EvaluationContext {
    private final Map<String, Value<?>> values = new HashMap<>();

    public final EvaluationContext put(String key, Value<?> value) {
        values.put(key, value);
        return this;
    }

    public final boolean has(String key) {
        return values.containsKey(key);
    }

    public final Value<?> get(String key) {
        return values.get(key);
    }
}
