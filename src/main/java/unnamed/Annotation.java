package unnamed;

/**
 * Message nested in TraceRecord. Its fields are not known here, so all it reads is kept as unknown fields
 * and written back unchanged.
 */
public final class Annotation extends ExtendableMessage<Annotation> {
    private static final Annotation[] EMPTY_ARRAY = {};

    public Annotation() {
        unknownFields = null;
        cachedSize = -1;
    }

    public static Annotation[] emptyArray() {
        return EMPTY_ARRAY;
    }

    @Override
    public final Message mergeFrom(CodedReader reader) {
        return keepAllFields(reader);
    }

    /** Equal when the kept fields are, as TraceRecord's equals needs. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Annotation)) {
            return false;
        }
        Annotation that = (Annotation) other;
        return ArrayUtil.equals(unknownFields == null ? null : unknownFields.toArray(),
                that.unknownFields == null ? null : that.unknownFields.toArray());
    }

    @Override
    public final int hashCode() {
        return ArrayUtil.hashCode(unknownFields == null ? null : unknownFields.toArray());
    }
}
