package unnamed;

/** A number value, held as a double. */
public final class NumberValue extends Value<Double> {
    public NumberValue(double value) {
        super(value);
    }
}
