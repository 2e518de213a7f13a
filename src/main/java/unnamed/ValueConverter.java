package unnamed;

/** Turns Java objects read from the data layer into values. */
public final class ValueConverter {
    private ValueConverter() {
    }

    /** A String, Number or Boolean becomes its kind of value, null becomes NULL, anything else UNDEFINED. */
    public static Value<?> toValue(Object object) {
        if (object == null) {
            return Constants.NULL;
        } else if (object instanceof String) {
            return new StringValue((String) object);
        } else if (object instanceof Number) {
            return new NumberValue(((Number) object).doubleValue());
        } else if (object instanceof Boolean) {
            return new BooleanValue((Boolean) object);
        }
        return Constants.UNDEFINED;
    }
}
