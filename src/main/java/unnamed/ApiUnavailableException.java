/*
 * Builds its message from every API's outcome and keeps its own unmodifiable copy of the map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Thrown when an API is unavailable; holds every API's outcome by key. */
public final class ApiUnavailableException extends Exception {
    private final Map<ApiKey<?>, ConnectionOutcome> outcomes;

    public ApiUnavailableException(Map<ApiKey<?>, ConnectionOutcome> outcomes) {
        // describe runs on the map as passed, joining entries as name, colon, outcome, separated
        // by semicolons; Maps then Drive give "Maps: …; Drive: …".
        super(describe(outcomes));
        // The LinkedHashMap copy keeps the caller's iteration order, and later changes to the
        // caller's map do not reach it.
        this.outcomes = Collections.unmodifiableMap(new LinkedHashMap<>(outcomes));
    }

    private static String describe(Map<ApiKey<?>, ConnectionOutcome> outcomes) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<ApiKey<?>, ConnectionOutcome> entry : outcomes.entrySet()) {
            if (text.length() > 0) {
                text.append("; ");
            }
            text.append(entry.getKey().getApiName()).append(": ").append(entry.getValue());
        }
        return text.toString();
    }

    public final Map<ApiKey<?>, ConnectionOutcome> getOutcomes() {
        return outcomes;
    }
}
