package unnamed;

/** Conversions between the kinds of value. */
public final class Conversions {
    private Conversions() {
    }

    /** A value as a string; a whole number prints without ".0", so 123.0 gives "123". */
    public static String toString(Value<?> value) {
        Object object = value.getValue();
        if (object instanceof Double) {
            double number = (Double) object;
            if (number == (long) number) {
                return Long.toString((long) number);
            }
        }
        return String.valueOf(object);
    }
}
