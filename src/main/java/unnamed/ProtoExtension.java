package unnamed;

/**
 * Message nested in RecordMessage, field 201. Its fields are not known here, so all it reads is kept as unknown fields
 * and written back unchanged.
 */
public final class ProtoExtension extends ExtendableMessage<ProtoExtension> {
    public ProtoExtension() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final Message mergeFrom(CodedReader reader) {
        return keepAllFields(reader);
    }
}
