/*
 * Static checks that throw unchecked exceptions with no message, plus equality that tolerates
 * nulls.
 */
package unnamed;

/** Argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Equality that allows nulls. */
    public static boolean equal(Object first, Object second) {
        // Two nulls are equal, and a null first argument never has equals called on it.
        return first == null ? second == null : first.equals(second);
    }
}
