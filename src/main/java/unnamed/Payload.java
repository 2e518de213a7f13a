/*
 * Payload is a message of an int32 type and two optional byte strings, sized, written and parsed
 * as fields 1 to 3 under matching null checks; Envelope uses it as its nested field 1.
 */
package unnamed;

public final class Payload extends ExtendableMessage<Payload> {
    private Integer type = null;
    private byte[] body = null;
    private byte[] trailer = null;

    public Payload() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (type != null) {
            size += CodedWriter.computeInt32Size(1, type.intValue());
        }
        if (body != null) {
            size += CodedWriter.computeBytesSize(2, body);
        }
        if (trailer != null) {
            size += CodedWriter.computeBytesSize(3, trailer);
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
                    // If the base class cannot take an unhandled tag, parsing stops with the
                    // fields read so far.
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 8: {
                    // Unlike Credential.kind, type takes any int32 with no range check; tag 8 is
                    // field 1 as a varint, 1<<3|0.
                    type = reader.readInt32();
                    break;
                }
                case 18: {
                    body = reader.readBytes();
                    break;
                }
                case 26: {
                    trailer = reader.readBytes();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (type != null) {
            output.writeInt32(1, type.intValue());
        }
        if (body != null) {
            output.writeBytes(2, body);
        }
        if (trailer != null) {
            output.writeBytes(3, trailer);
        }
        // Base-class content is written after field 3.
        super.writeTo(output);

    }

}
