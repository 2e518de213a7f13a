/*
 * Holds an optional name and a 64-bit timestamp. Each is written under its own tag only when
 * non-null, and mergeFrom overwrites each with the last value read while handing other tags to the
 * base class.
 */
package unnamed;

public final class TimestampedName extends ExtendableMessage<TimestampedName> {
    public String name = null;
    public Long timestamp = null;

    /** Creates a TimestampedName with the default values. */
    public TimestampedName() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Compute the number of bytes that would be needed to encode this message.
     *
     * @return size in bytes
     */
    @Override protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Only null counts as absent, so an empty name or a timestamp of 0 is still sized and
        // written.
        if (this.name != null) {
            size += CodedWriter.computeStringSize(1, this.name);
        }
        if (this.timestamp != null) {
            size += CodedWriter.computeInt64Size(2, this.timestamp);
        }
        return size;
    }

    @Override
    public final Mergeable mergeFrom(final CodedReader reader) {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = reader.readString();
                    continue;
                case 16:
                    // Tag 16 is field 2 as a varint; a repeated occurrence replaces the earlier
                    // value.
                    timestamp = reader.readInt64();
                    continue;
                default: {
                    // A false result from the base class ends parsing with the fields read so far.
                    if (!super.mergeUnknown(reader, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override public final void writeTo(final CodedWriter writer) throws InvalidProtocolException {
        if (this.name != null) {
            writer.writeString(1, this.name);
        }
        if (this.timestamp != null) {
            writer.writeInt64(2, this.timestamp);
        }
        // The base class's part goes after both fields.
        super.writeTo(writer);
    }
}
