package unnamed;

/** The named output a tracker's payloads are appended to. */
public final class PayloadBuffer {
    private final String name;
    private final StringBuilder contents = new StringBuilder();

    public PayloadBuffer(String name) {
        this.name = name;
    }

    public final synchronized void append(String payload) {
        contents.append(payload);
    }

    @Override
    public final synchronized String toString() {
        return name + ": " + contents;
    }
}
