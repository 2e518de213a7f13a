/*
 * Message with two optional byte-array fields, numbered 1 and 2, that are sized, parsed and
 * written protocol-buffer style on top of the base class's unknown-field handling.
 */
package unnamed;

public final class ByteArrayMessage extends ExtendableMessage<ByteArrayMessage> {
    public byte[] firstBytes = null;
    public byte[] secondBytes = null;

    public ByteArrayMessage() {
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.firstBytes != null) {
            n += CodedWriter.computeBytesSize(1, this.firstBytes);
        }
        if (this.secondBytes != null) {
            n += CodedWriter.computeBytesSize(2, this.secondBytes);
        }
        return n;
    }

    @Override
    public final Mergeable mergeFrom(CodedReader reader) {
        parsing: while (true) {
            int n;
            // A tag of 0 means the input is exhausted, and the message is returned as parsed so
            // far.
            if ((n = reader.readTag()) == 0) {
                return this;
            }
            switch (n) {
                default: {
                    // Unknown tags go to the base class, and if it declines the field, parsing
                    // stops and the message is returned.
                    if (super.parseUnknownField(reader, n)) continue parsing;
                    return this;
                }
                // Tag 10 is field 1 with length-delimited wire type 2 (1 << 3 | 2). Tag 18 is
                // field 2 (2 << 3 | 2) and falls through to the read below.
                case 10: {
                    this.firstBytes = reader.readBytes();
                    continue parsing;
                }
                case 18: 
            }
            this.secondBytes = reader.readBytes();
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws InvalidProtocolException {
        if (this.firstBytes != null) {
            codedWriter.writeBytes(1, this.firstBytes);
        }
        if (this.secondBytes != null) {
            codedWriter.writeBytes(2, this.secondBytes);
        }
        super.writeTo(codedWriter);
    }
}
