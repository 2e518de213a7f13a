/*
 * Credential is a message of an int32 kind limited to 0 or 1, a string token and a byte-string
 * secret, with size, write and parse methods that keep fields 1 to 3 in one order under the same
 * null checks.
 */
package unnamed;

public final class Credential extends ExtendableMessage<Credential> {
    public Integer kind = null;
    public String token = null;
    public byte[] secret = null;

    public Credential() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (kind != null) {
            size += CodedWriter.computeInt32Size(1, kind.intValue());
        }
        if (token != null) {
            size += CodedWriter.computeStringSize(2, token);
        }
        if (secret != null) {
            size += CodedWriter.computeBytesSize(3, secret);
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
                    // An unhandled tag is passed to the base class; if it reports false, parsing
                    // stops and the message read so far is returned.
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 8: {
                    // kind accepts only 0 or 1. For any other value the reader is moved back to
                    // where the varint began and the value is kept as an unknown field, leaving
                    // kind as it was. Tag 8 is field 1 as a varint, 1<<3|0.
                    int oldLimit = reader.getPosition();
                    int value = reader.readInt32();
                    switch (value) {
                        case 0:
                        case 1: {
                            kind = value;
                            break;
                        }
                        default: {
                            reader.rewindTo(oldLimit);
                            parseUnknownField(reader, tag);
                        }
                        // case 8
                    }
                    break;
                }
                case 18: {
                    token = reader.readString();
                    break;
                }
                case 26: {
                    secret = reader.readBytes();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (kind != null) {
            output.writeInt32(1, kind.intValue());
        }
        if (token != null) {
            output.writeString(2, token);
        }
        if (secret != null) {
            output.writeBytes(3, secret);
        }
        // Base-class content is written after field 3.
        super.writeTo(output);

    }

}
