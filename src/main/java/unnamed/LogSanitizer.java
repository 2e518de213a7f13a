package unnamed;

/** Keeps ids out of the log: only their length is shown. */
public final class LogSanitizer {
    private LogSanitizer() {
    }

    public static String sanitize(String id) {
        return id == null ? null : "<id of " + id.length() + " chars>";
    }
}
