/*
 * Holds one event's name, parameter bundle, origin and timestamp, all fixed at construction and
 * read through public final fields.
 */
package unnamed;

import android.os.Bundle;

/** An event sent to the measurement service. */
public final class EventParcel {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
