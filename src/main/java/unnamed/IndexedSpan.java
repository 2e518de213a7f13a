/*
 * IndexedSpan is a message with four optional fields: an int32 index, two nested PackedLongs
 * messages and a boolean flag. It reads them from and writes them to the protocol buffer wire
 * format. A null field means the field is absent, so getSerializedSize and writeTo both skip it,
 * and mergeFrom sets only the fields whose tags it meets. The size count walks the same fields
 * under the same null tests as writeTo, so the count matches the bytes written. equals and
 * hashCode cover the same four fields, and both treat null and empty unknownFields alike.
 */
package unnamed;

public final class IndexedSpan extends ExtendableMessage<IndexedSpan> {
    /**
     * Built on the first call to emptyArray and then shared. It is volatile so that a thread
     * seeing it non-null also sees the finished array.
     */
    private static volatile IndexedSpan[] emptyArray;
    public Integer index = null;
    public PackedLongs start = null;
    public PackedLongs end = null;
    public Boolean flag = null;

    public IndexedSpan() {
        unknownFields = null;
        // memoizedSize starts at -1, a value that no real byte count can take.
        memoizedSize = -1;
    }

    public static IndexedSpan[] emptyArray() {
        // Double-checked locking. The first test, made without the lock, skips locking once the
        // array exists. The second test, inside the lock, stops two racing threads from each
        // creating one. A zero-length array has no elements to change, so one instance can serve
        // every caller.
        if (emptyArray == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyArray == null) {
                    emptyArray = new IndexedSpan[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    protected final int getSerializedSize() {
        // The count starts from the superclass's bytes, which writeTo emits last.
        int n = super.getSerializedSize();
        if (this.index != null) {
            n += CodedWriter.computeInt32Size(1, this.index.intValue());
        }
        if (start != null) {
            n += CodedWriter.computeMessageSize(2, start);
        }
        if (end != null) {
            n += CodedWriter.computeMessageSize(3, end);
        }
        if (flag != null) {
            // A bool takes one value byte after its tag. Field 4's tag fits in one byte, so a set
            // flag adds 2 bytes whether it is true or false.
            n += CodedWriter.computeTagSize(4) + 1;
        }
        return n;
    }

    @Override
    public final Mergeable mergeFrom(ProtoReader reader) {
        while (true) {
            // Each tag is the field number shifted left three bits, ORed with the wire type. So 8
            // is field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited, and 32 is
            // field 4 as a varint. A tag of 0 ends the loop.
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.index = reader.readInt32();
                    break;
                case 18:
                    // An existing PackedLongs is kept and passed to readMessage, so a second
                    // field-2 entry is read into the same object instead of a new object replacing
                    // it.
                    if (this.start == null) {
                        this.start = new PackedLongs();
                    }
                    reader.readMessage(this.start);
                    break;
                case 26:
                    if (this.end == null) {
                        this.end = new PackedLongs();
                    }
                    reader.readMessage(this.end);
                    break;
                case 32:
                    this.flag = Boolean.valueOf(reader.readBool());
                    break;
                default:
                    // Tags not listed here go to the superclass. When it returns false, parsing
                    // stops and the message is returned as read so far.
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
        if (this.index != null) {
            out.writeInt32(1, this.index.intValue());
        }
        if (this.start != null) {
            out.writeMessage(2, this.start);
        }
        if (this.end != null) {
            out.writeMessage(3, this.end);
        }
        if (this.flag != null) {
            out.writeBool(4, this.flag.booleanValue());
        }
        // Superclass data is written after the four known fields, the same bytes getSerializedSize
        // counted first.
        super.writeTo(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexedSpan)) {
            return false;
        }
        IndexedSpan other = (IndexedSpan) obj;
        if (this.index == null) {
            if (other.index != null) {
                return false;
            }
        } else if (!this.index.equals(other.index)) {
            return false;
        }
        if (this.start == null) {
            if (other.start != null) {
                return false;
            }
        } else if (!this.start.equals(other.start)) {
            return false;
        }
        if (this.end == null) {
            if (other.end != null) {
                return false;
            }
        } else if (!this.end.equals(other.end)) {
            return false;
        }
        if (this.flag == null) {
            if (other.flag != null) {
                return false;
            }
        } else if (!this.flag.equals(other.flag)) {
            return false;
        }
        // If this side has unknown fields, they alone decide the result. Otherwise the other side
        // must have none, so null and empty count as equal.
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
        // Mixing in the class name makes another message type with equal field values usually hash
        // differently. Each absent field adds 0, and each step multiplies by 31.
        int i = 17 * 31 + this.getClass().getName().hashCode();
        int h = i * 31 + (this.index == null ? 0 : this.index.hashCode());
        h *= 31;
        h += this.start == null ? 0 : this.start.hashCode();
        h *= 31;
        h += this.end == null ? 0 : this.end.hashCode();
        h *= 31;
        h += this.flag == null ? 0 : this.flag.hashCode();
        h *= 31;
        // Empty unknownFields add 0, the same as null ones, to agree with equals.
        return h
                + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    }

}
