/*
 * Label is a message with one optional string, field 1 with tag 1<<3|2 = 10, and methods to size,
 * write and parse it; text stays null when the field is absent and then adds no bytes.
 */
package unnamed;

public final class Label extends ExtendableMessage<Label> {
    public String text = null;

    public Label() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (text != null) {
            size += CodedWriter.computeStringSize(1, text);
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
                    // A later field-1 entry replaces an earlier one.
                    text = reader.readString();
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (text != null) {
            output.writeString(1, text);
        }
        // Base-class content is written after the text.
        super.writeTo(output);

    }

}
