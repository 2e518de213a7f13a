package unnamed;

/** A value macros and functions take and return; each kind wraps one Java value. */
public abstract class Value<T> {
    private final T value;

    protected Value(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
