/*
 * Wraps a primitive boolean, boxed when passed to Value's constructor.
 */
package unnamed;

/** A boolean value. */
public final class BooleanValue extends Value<Boolean> {
    public BooleanValue(boolean value) {
        super(value);
    }
}
