/*
 * NamedValue holds two optional strings, name as field 1 and value as field 2, and converts them
 * to and from the protocol buffer wire format. Both strings are length-delimited, with tags 10 and
 * 18, and a null string is neither counted nor written. mergeFrom keeps the last value seen for
 * each tag. equals and hashCode cover both strings plus any unknown fields.
 */
package unnamed;

public final class NamedValue extends ExtendableMessage<NamedValue> {
    private static volatile NamedValue[] emptyArray;
    public String name = null;
    public String value = null;

    public NamedValue() {
        unknownFields = null;
        memoizedSize = -1;
    }

    /**
     * TraceRecord uses this shared zero-length array as the starting value of its entries.
     */
    public static NamedValue[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyArray == null) {
                    emptyArray = new NamedValue[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    protected final int getSerializedSize() {
        // Each present string adds its one-byte tag, a varint length and its UTF-8 bytes. An empty
        // string still costs 2 bytes: the tag plus a zero length.
        int n = super.getSerializedSize();
        if (this.name != null) {
            n += CodedWriter.computeStringSize(1, this.name);
        }
        if (this.value != null) {
            n += CodedWriter.computeStringSize(2, this.value);
        }
        return n;
    }

    @Override
    public final Mergeable mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            // Tag 10 is (1 << 3) | 2 and tag 18 is (2 << 3) | 2, both length-delimited. A tag of 0
            // stops the loop.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = reader.readString();
                    break;
                case 18:
                    this.value = reader.readString();
                    break;
                default:
                    // The superclass decides whether an unlisted tag is kept. When it answers
                    // false, mergeFrom returns with what it has read.
                    if (super.mergeUnknownField(reader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }

        }
    }

    @Override
    public final void writeTo(CodedWriter out) throws InvalidProtocolException {
        if (this.name != null) {
            out.writeString(1, this.name);
        }
        if (this.value != null) {
            out.writeString(2, this.value);
        }
        // The superclass writes its data after name and value.
        super.writeTo(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue other = (NamedValue) obj;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        // Unknown fields matter only when one side has some. Null and empty compare as the same.
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        if (other.unknownFields != null && !other.unknownFields.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class-name seed, then each string's hash or 0, each step multiplied by 31.
        int i = 17 * 31 + this.getClass().getName().hashCode();
        int h = i * 31 + (this.name == null ? 0 : this.name.hashCode());
        h *= 31;
        h += this.value == null ? 0 : this.value.hashCode();
        h *= 31;
        return h
                + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    }

}
