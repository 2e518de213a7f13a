package unnamed;

/** The null and undefined values; single instances, compared with ==. */
public final class Constants {
    public static final Value<?> NULL = new SpecialValue("null");
    public static final Value<?> UNDEFINED = new SpecialValue("undefined");

    private Constants() {
    }
}
