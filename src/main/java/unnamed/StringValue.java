/*
 * Wraps a string in Value; getString returns the held value unchanged.
 */
package unnamed;

/** A string value. */
public final class StringValue extends Value<String> {
    public StringValue(String value) {
        super(value);
    }

    public final String getString() {
        return getValue();
    }
}
