package unnamed;

/** Shared empty arrays for repeated fields, and the counter of a run of repeated fields. */
public final class WireArrays {
    public static final byte[] EMPTY_BYTES = {};
    public static final byte[][] EMPTY_BYTES_ARRAY = {};
    public static final int[] EMPTY_INTS = {};
    public static final long[] EMPTY_LONGS = {};
    public static final long[] EMPTY_LONG_ARRAY = EMPTY_LONGS;
    public static final String[] EMPTY_STRINGS = {};

    private WireArrays() {
    }

    /**
     * Called just after readTag: how many fields in a row carry this tag, counting the current
     * one. The reader is left where it was.
     */
    public static int repeatedFieldArrayLength(ProtoReader reader, int tag) {
        int start = reader.getPosition();
        int count = 1;
        reader.skipField(tag);
        while (reader.readTag() == tag) {
            reader.skipField(tag);
            count++;
        }
        reader.rewind(start);
        return count;
    }

    public static int getRepeatedFieldArrayLength(ProtoReader reader, int tag) {
        return repeatedFieldArrayLength(reader, tag);
    }

    public static int countRepeated(ProtoReader reader, int tag) {
        return repeatedFieldArrayLength(reader, tag);
    }

    public static int countRepeatedFields(ProtoReader reader, int tag) {
        return repeatedFieldArrayLength(reader, tag);
    }

    public static int repeatedCount(ProtoReader reader, int tag) {
        return repeatedFieldArrayLength(reader, tag);
    }
}
