package unnamed;

/**
 * Message nested in RecordMessage, field 57. Its fields are not known here, so all it reads is kept as unknown fields
 * and written back unchanged.
 */
public final class ProtoFooter extends ExtendableMessage<ProtoFooter> {
    public ProtoFooter() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final Message mergeFrom(CodedReader reader) {
        return keepAllFields(reader);
    }
}
