/*
 * Header is a message of three optional byte strings, fields 1 to 3 with tags 10, 18 and 26 (each
 * n<<3|2 for a length-delimited value), sized, written and parsed under matching null checks.
 */
package unnamed;

public final class Header extends ExtendableMessage<Header> {
    private byte[] keyBytes = null;
    private byte[] valueBytes = null;
    private byte[] digest = null;

    public Header() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (keyBytes != null) {
            size += CodedWriter.computeBytesSize(1, keyBytes);
        }
        if (valueBytes != null) {
            size += CodedWriter.computeBytesSize(2, valueBytes);
        }
        if (digest != null) {
            size += CodedWriter.computeBytesSize(3, digest);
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
                    // An unhandled tag goes to the base class; a false result ends parsing and
                    // returns what has been read so far.
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 10: {
                    // A repeated entry for any of the three fields replaces the earlier value, so
                    // only the last one read is kept.
                    keyBytes = reader.readBytes();
                    break;
                }
                case 18: {
                    valueBytes = reader.readBytes();
                    break;
                }
                case 26: {
                    digest = reader.readBytes();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (keyBytes != null) {
            output.writeBytes(1, keyBytes);
        }
        if (valueBytes != null) {
            output.writeBytes(2, valueBytes);
        }
        if (digest != null) {
            output.writeBytes(3, digest);
        }
        // Base-class content follows field 3.
        super.writeTo(output);

    }

}
