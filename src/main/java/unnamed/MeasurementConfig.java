package unnamed;

/** The measurement client's configuration, set up once per process before the first bind. */
public final class MeasurementConfig {
    private static volatile boolean initialized;

    private MeasurementConfig() {
    }

    public static void ensureInitialized() {
        initialized = true;
    }
}
