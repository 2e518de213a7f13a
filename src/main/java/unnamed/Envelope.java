/*
 * Envelope is a message with an optional nested Payload, a repeated list of Chunk messages, three
 * byte strings and an int32 version, with methods that size, write and parse it in the coded wire
 * form. Its fields 1 to 5 are laid out as in Bundle2, except that field 1 holds a Payload, and
 * field 6 adds a byte string with tag 6<<3|2 = 50. computeSerializedSize and writeTo visit the
 * fields in the same order under the same null checks. mergeFrom overwrites single fields, merges
 * the nested Payload and appends chunks.
 */
package unnamed;

public final class Envelope extends ExtendableMessage<Envelope> {
    private Payload meta = null;
    /**
     * Defaults to the shared empty array from Chunk.emptyArray, so a new Envelope has no chunks
     * and still a non-null array.
     */
    private Chunk[] chunks = Chunk.emptyArray();
    private byte[] hash = null;
    private byte[] signature = null;
    private Integer version = null;
    private byte[] payload = null;

    public Envelope() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (meta != null) {
            size += CodedWriter.computeMessageSize(1, meta);
        }
        if ((chunks != null) && (chunks.length > 0)) {
            for (int i = 0; i < chunks.length; i++) {
                Chunk entry = chunks[i];
                // Null slots add no bytes here and are skipped by writeTo too.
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
        if (payload != null) {
            size += CodedWriter.computeBytesSize(6, payload);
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
                    // When the base class cannot take an unhandled tag, parsing stops and returns
                    // the message merged so far.
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 10: {
                    // A later field-1 entry merges into the existing Payload rather than replacing
                    // it.
                    if (meta == null) {
                        meta = new Payload();
                    }
                    reader.readMessage(meta);
                    break;
                }
                case 18: {
                    // Chunks are appended after any held: with one held and a run of two incoming,
                    // newData has three slots and indexes 1 and 2 are filled. The tag between
                    // consecutive entries is read inside the loop, so the last entry is read after
                    // it and the next tag stays for the outer readTag.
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
                case 50: {
                    payload = reader.readBytes();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (meta != null) {
            output.writeMessage(1, meta);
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
        if (payload != null) {
            output.writeBytes(6, payload);
        }
        super.writeTo(output);

    }

}
