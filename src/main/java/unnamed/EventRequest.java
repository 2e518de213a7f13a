/*
 * Encodes and decodes two optional fields. Null or zero values are left out of both the size and
 * the output, and unknown fields are written after the known ones.
 */
package unnamed;

/** The request an analytics event carries: the sending app's package name (1) and a timestamp (2). */
public final class EventRequest extends ExtendableMessage<EventRequest> {
    public String packageName = null;
    public long timestamp = 0;

    public EventRequest() {
        unknownFields = null;
        // A cachedSize of -1 means no size has been computed yet; getSize replaces it.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (packageName != null) {
            size += CodedWriter.computeStringSize(1, packageName);
        }
        if (timestamp != 0) {
            size += CodedWriter.computeInt64Size(2, timestamp);
        }
        return size;
    }

    @Override
    public final Message mergeFrom(CodedReader reader) {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                // A tag of 0 means the input or the current limit has ended.
                case 0:
                    return this;
                // Tag 10 is field 1 shifted left three bits, combined with wire type 2 for a
                // length-delimited string.
                case 10:
                    packageName = reader.readString();
                    break;
                // Tag 16 is field 2 shifted left three bits, combined with wire type 0 for a
                // varint.
                case 16:
                    timestamp = reader.readInt64();
                    break;
                default:
                    // Keeps the field's bytes for writing back later; an end-group tag returns
                    // false and ends the merge.
                    if (!parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter output) {
        if (packageName != null) {
            output.writeString(1, packageName);
        }
        if (timestamp != 0) {
            output.writeInt64(2, timestamp);
        }
        super.writeTo(output);
    }
}
