package unnamed;

/** A value that is no string, number or boolean: each exists once, and is compared with ==. */
public final class SpecialValue extends Value<String> {
    /** What a function returns when it has nothing to give. */
    public static final SpecialValue NONE = new SpecialValue("none");

    SpecialValue(String name) {
        super(name);
    }
}
