package unnamed;

/**
 * Base of every wire-format message: the size hooks, the merge and write entry points, and the
 * copy methods. A subclass overrides one size hook and one mergeFrom, and calls super in each.
 */
public abstract class Mergeable {
    protected int cachedSize = -1;
    protected int memoizedSize = -1;

    /** Size of the fields this class adds; the base adds nothing. */
    protected int computeSize() {
        return 0;
    }

    /** Size hook for classes that override this name instead of computeSize. */
    protected int computeSerializedSize() {
        return computeSize();
    }

    /** Outermost size hook; each hook adds its class's fields once. */
    protected int getSerializedSize() {
        return computeSerializedSize();
    }

    /** Computes the encoded size now and caches it. */
    public final int getSize() {
        int size = getSerializedSize();
        cachedSize = size;
        memoizedSize = size;
        return size;
    }

    /** Reads fields until the end of the input or the current limit. */
    public Mergeable mergeFrom(CodedReader reader) {
        return mergeFrom((ProtoReader) reader);
    }

    /** The same as mergeFrom(CodedReader), for classes that override this form. */
    public Mergeable mergeFrom(ProtoReader reader) {
        return mergeFrom((CodedReader) reader);
    }

    /** Writes the fields; the base writes nothing. */
    public void writeTo(CodedWriter writer) {
    }

    /** The class's own copy, its clone(): deep where the class holds arrays or messages. */
    public Mergeable duplicate() throws CloneNotSupportedException {
        return (Mergeable) clone();
    }

    public Mergeable copyMessage() throws CloneNotSupportedException {
        return duplicate();
    }

    public Mergeable copyAsMergeable() throws CloneNotSupportedException {
        return duplicate();
    }

    /** Encodes the message. */
    public static byte[] toByteArray(Mergeable message) {
        byte[] bytes = new byte[message.getSize()];
        CodedWriter writer = new CodedWriter(bytes);
        message.writeTo(writer);
        if (writer.spaceLeft() != 0) {
            throw new IllegalStateException("wrote fewer bytes than the computed size");
        }
        return bytes;
    }

    /** Merges the encoded bytes into the message and returns it. */
    public static <T extends Mergeable> T mergeFrom(T message, byte[] bytes) {
        CodedReader reader = new CodedReader(bytes, 0, bytes.length);
        message.mergeFrom(reader);
        reader.checkMessageEnded();
        return message;
    }
}
