package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Locks for the messages' lazily made empty arrays, and equality and hashing of array fields, in
 * which null and empty arrays are the same.
 */
public final class ArrayUtil {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    private ArrayUtil() {
    }

    private static boolean isEmpty(Object array) {
        return array == null || Array.getLength(array) == 0;
    }

    /** Element-wise equality of two arrays of any kind, nested arrays by content. */
    public static boolean equals(Object first, Object second) {
        if (isEmpty(first) || isEmpty(second)) {
            return isEmpty(first) && isEmpty(second);
        }
        return Arrays.deepEquals(new Object[] {first}, new Object[] {second});
    }

    /** A hash that agrees with equals. */
    public static int hashCode(Object array) {
        return isEmpty(array) ? 0 : Arrays.deepHashCode(new Object[] {array});
    }

    public static boolean arrayEquals(Object first, Object second) {
        return equals(first, second);
    }

    public static int arrayHash(Object array) {
        return hashCode(array);
    }

    public static int arrayHashCode(Object array) {
        return hashCode(array);
    }
}
