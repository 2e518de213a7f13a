package unnamed;

/** String helpers for macros. */
public final class Strings {
    private Strings() {
    }

    /**
     * The value of name in an "a=b&c=d" query, or null when it isn't there. A null name gives the
     * whole query.
     */
    public static String extractParam(String query, String name) {
        if (name == null) {
            return query;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals >= 0 && pair.substring(0, equals).equals(name)) {
                return pair.substring(equals + 1);
            }
        }
        return null;
    }
}
