package unnamed;

/** A user attribute (user property) sent to and read from the measurement service. */
public final class UserAttributeParcel {
    public final String name;
    public final Object value;
    public final String origin;
    public final long timestamp;

    public UserAttributeParcel(String name, Object value, String origin, long timestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return name + "=" + value;
    }
}
