package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A message that keeps the fields it does not know: each one's tag and bytes, written back after
 * the known fields and counted in the size.
 */
public abstract class ExtendableMessage<M> extends Message {
    /** Each unknown field as its encoded tag and value; null or empty when there are none. */
    protected List<ByteBuffer> unknownFields;

    @Override
    protected int computeSize() {
        int size = super.computeSize();
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                size += field.capacity();
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter writer) {
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                writer.writeRawBytes(field.array());
            }
        }
    }

    /**
     * Skips the field the tag starts and keeps its tag and bytes. False for an end-group tag,
     * which ends the message.
     */
    protected final boolean parseUnknownField(ProtoReader reader, int tag) {
        int start = reader.getPosition();
        if (!reader.skipField(tag)) {
            return false;
        }
        byte[] value = reader.bytesSince(start);
        byte[] field = new byte[CodedWriter.computeRawVarint32Size(tag) + value.length];
        CodedWriter writer = new CodedWriter(field);
        writer.writeRawVarint32(tag);
        writer.writeRawBytes(value);
        if (unknownFields == null) {
            unknownFields = new ArrayList<>();
        }
        unknownFields.add(ByteBuffer.wrap(field));
        return true;
    }

    /** Reads to the end, keeping every field as unknown: for messages whose fields are not known. */
    protected final Message keepAllFields(ProtoReader reader) {
        int tag;
        do {
            tag = reader.readTag();
        } while (tag != 0 && parseUnknownField(reader, tag));
        return this;
    }

    protected final boolean storeUnknownField(ProtoReader reader, int tag) {
        return parseUnknownField(reader, tag);
    }

    protected final boolean mergeUnknown(ProtoReader reader, int tag) {
        return parseUnknownField(reader, tag);
    }

    protected final boolean mergeUnknownField(ProtoReader reader, int tag) {
        return parseUnknownField(reader, tag);
    }

    protected final boolean mergeFieldFrom(ProtoReader reader, int tag) {
        return parseUnknownField(reader, tag);
    }

    /** The base copy: field by field, with its own list of unknown fields. */
    @SuppressWarnings("unchecked")
    private ExtendableMessage<M> baseCopy() throws CloneNotSupportedException {
        ExtendableMessage<M> copy = (ExtendableMessage<M>) super.clone();
        if (unknownFields != null) {
            copy.unknownFields = new ArrayList<>(unknownFields);
        }
        return copy;
    }

    /** The base copy, for classes that make no copy of their own. */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return baseCopy();
    }

    /**
     * The copy under the name given: the base copy when the message's class overrides that name,
     * so that this one was reached through super from the class's own clone(); else clone().
     */
    @SuppressWarnings("unchecked")
    private ExtendableMessage<M> copyUnder(String name) throws CloneNotSupportedException {
        try {
            if (getClass().getMethod(name).getDeclaringClass() != ExtendableMessage.class) {
                return baseCopy();
            }
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
        return (ExtendableMessage<M>) clone();
    }

    /** The class's own copy, or the base copy when the class's clone() calls super.copy(). */
    public ExtendableMessage<M> copy() throws CloneNotSupportedException {
        return copyUnder("copy");
    }

    /** The same as copy(), under the name that some classes' clone() reaches through super. */
    public ExtendableMessage<M> cloneMessage() throws CloneNotSupportedException {
        return copyUnder("cloneMessage");
    }
}
