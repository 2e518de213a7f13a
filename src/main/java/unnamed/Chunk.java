/*
 * Chunk is a message of two byte-string fields, with a lazily created shared empty array that
 * other messages use as the default for their chunk lists.
 */
package unnamed;

public final class Chunk extends ExtendableMessage<Chunk> {
    private static volatile Chunk[] cache;
    public byte[] data = null;
    public byte[] extra = null;

    public Chunk() {
        unknownFields = null;
        cachedSize = -1;

    }

    /**
     * Double-checked locking on the volatile cache creates the zero-length array once; one shared
     * instance is harmless because an empty array has no slots to change.
     */
    public static Chunk[] emptyArray() {
        if (cache == null) {
            synchronized (ArrayUtil.LOCK) {
                if (cache == null) {
                    cache = new Chunk[]{};
                }
            }
        }
        return cache;
    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        // Field 1 is counted and written with no null check, unlike field 2, so both methods must
        // keep that same rule.
        size += CodedWriter.computeBytesSize(1, data);
        if (extra != null) {
            size += CodedWriter.computeBytesSize(2, extra);
        }
        return size;

    }

    @Override
    public final Message mergeFrom(CodedReader reader) {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 10: {
                    data = reader.readBytes();
                    break;
                }
                case 18: {
                    extra = reader.readBytes();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        output.writeBytes(1, data);
        if (extra != null) {
            output.writeBytes(2, extra);
        }
        super.writeTo(output);

    }

}
