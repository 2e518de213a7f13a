/*
 * Null-tolerant equality, passed straight through to Preconditions.equal.
 */
package unnamed;

/** Object helpers. */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Preconditions.equal(first, second);
    }
}
