/*
 * Bundle2 is a message holding an optional Header, a repeated list of Chunk messages, two byte
 * strings and an int32 version, with methods that convert between those fields and the coded wire
 * form. computeSerializedSize and writeTo walk the fields in the same order under the same null
 * checks, so the size one reports matches the bytes the other writes. mergeFrom reads tags until
 * the input ends and folds each one into the current field values. Each tag is the field number
 * shifted left three bits plus a wire type; field 5 as a varint gives 5<<3|0 = 40.
 */
package unnamed;

public final class Bundle2 extends ExtendableMessage<Bundle2> {
    private Header header = null;
    /**
     * Starts as the shared empty array from Chunk.emptyArray, so a new message has no chunks and
     * still a non-null array.
     */
    public Chunk[] chunks = Chunk.emptyArray();
    private byte[] hash = null;
    private byte[] signature = null;
    private Integer version = null;

    public Bundle2() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (header != null) {
            size += CodedWriter.computeMessageSize(1, header);
        }
        // Null slots add no bytes here and are skipped by writeTo as well, so the two methods stay
        // in step.
        if ((chunks != null) && (chunks.length > 0)) {
            for (int i = 0; i < chunks.length; i++) {
                Chunk entry = chunks[i];
                if (null != entry)
                    size += CodedWriter.computeMessageSize(2, entry);
            }
        }
        if (hash != null) {
            size += CodedWriter.computeBytesSize(3, hash);
        }
        if (signature != null) {
            size += CodedWriter.computeBytesSize(4, signature);
        }
        if (version != null) {
            size += CodedWriter.computeInt32Size(5, version.intValue());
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
                    // If the base class cannot take an unhandled tag, parsing stops and returns
                    // the message as merged so far.
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 10: {
                    // A later field-1 entry merges into the existing Header instead of replacing
                    // it.
                    if (header == null) {
                        header = new Header();
                    }
                    reader.readMessage(header);
                    break;
                }
                case 18: {
                    // New chunks are appended after any already held. The loop reads the tag
                    // between two consecutive entries itself, so the last entry is read outside
                    // the loop and the following tag is left for the outer readTag. With 2 chunks
                    // held and a run of 3 incoming, newData has 5 slots and indexes 2 to 4 get the
                    // new chunks.
                    int newLength = WireArrays.countRepeated(reader, 18);
                    int length = (null == chunks)
                       ? 0
                       : chunks.length;
                    Chunk[] newData = new Chunk[newLength + length];
                    if (chunks != null) {
                        System.arraycopy(chunks, 0, newData, 0, length);
                    }
                    for (int i = length; i < (newData.length - 1); i++) {
                        newData[i] = new Chunk();
                        reader.readMessage(newData[i]);
                        reader.readTag();
                    }
                    newData[newData.length - 1] = new Chunk();
                    reader.readMessage(newData[newData.length - 1]);
                    chunks = newData;
                    break;
                }
                case 26: {
                    // Single fields such as hash, signature and version are overwritten, so only
                    // the last occurrence read is kept.
                    hash = reader.readBytes();
                    break;
                }
                case 34: {
                    signature = reader.readBytes();
                    break;
                }
                case 40: {
                    version = reader.readInt32();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (header != null) {
            output.writeMessage(1, header);
        }
        if ((chunks != null) && (chunks.length > 0)) {
            for (int i = 0; i < chunks.length; i++) {
                Chunk entry = chunks[i];
                if (null != entry)
                    output.writeMessage(2, entry);
            }
        }
        if (hash != null) {
            output.writeBytes(3, hash);
        }
        if (signature != null) {
            output.writeBytes(4, signature);
        }
        if (version != null) {
            output.writeInt32(5, version.intValue());
        }
        // Whatever the base class holds is written last, after field 5.
        super.writeTo(output);

    }

}
