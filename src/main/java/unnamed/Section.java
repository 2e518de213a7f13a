/*
 * Section groups a repeated list of Measurement messages in field 1 with an optional title, two
 * int64 times and an int32 level. mergeFrom appends each run of field-1 entries to items: it
 * builds a longer array, copies the existing elements and parses the new messages into the tail.
 * writeTo and getSerializedSize walk items in index order and skip null slots, so the counted size
 * matches the bytes written. equals and hashCode hand the array to ArrayUtil and compare the
 * scalars through their boxed equals and hashCode.
 */
package unnamed;

public final class Section extends ExtendableMessage<Section> {
    private static volatile Section[] emptyArray;
    /**
     * items starts as Measurement's shared zero-length array rather than null. The null checks
     * below still cover a caller assigning null.
     */
    public Measurement[] items = Measurement.emptyArray();
    public String title = null;
    public Long startTime = null;
    public Long endTime = null;
    public Integer level = null;

    public Section() {
        unknownFields = null;
        memoizedSize = -1;
    }

    public static Section[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyArray == null) {
                    emptyArray = new Section[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    protected final int getSerializedSize() {
        int n = super.getSerializedSize();
        // Each non-null element counts as a separate field-1 entry with its own tag and length
        // prefix. Null slots add nothing, matching what writeTo skips.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Measurement element = this.items[i];
                if (element != null) {
                    n += CodedWriter.computeMessageSize(1, element);
                }
            }
        }
        if (this.title != null) {
            n += CodedWriter.computeStringSize(2, this.title);
        }
        if (this.startTime != null) {
            n += CodedWriter.computeInt64Size(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            n += CodedWriter.computeInt64Size(4, this.endTime.longValue());
        }
        if (this.level != null) {
            n += CodedWriter.computeInt32Size(5, this.level.intValue());
        }
        return n;
    }

    @Override
    public final Mergeable mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A Java array cannot grow. So a new array of length index + added is made,
                    // and the old items are copied to its front.
                    int added = WireArrays.countRepeatedFields(reader, 10);
                    int index;
                    if (this.items == null) {
                        index = 0;
                    } else {
                        index = this.items.length;
                    }
                    // Example: with 2 existing items and added 3, the array has length 5. Slots 0
                    // and 1 are copied, the loop fills slots 2 and 3, and slot 4 is read after the
                    // loop.
                    Measurement[] array = new Measurement[index + added];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, array, 0, index);
                    }

                    // Each pass reads one Measurement and then consumes the next tag, which is
                    // expected to be 10 again. The final message is read outside the loop so that
                    // the tag after it is left for the outer readTag.
                    for (; index < array.length - 1; index++) {
                        array[index] = new Measurement();
                        reader.readMessage(array[index]);
                        reader.readTag();
                    }
                    array[index] = new Measurement();
                    reader.readMessage(array[index]);
                    // items is replaced only after every new message is read. If a read throws
                    // first, items keeps its old array.
                    this.items = array;
                    break;
                case 18:
                    this.title = reader.readString();
                    break;
                case 24:
                    this.startTime = Long.valueOf(reader.readInt64());
                    break;
                case 32:
                    this.endTime = Long.valueOf(reader.readInt64());
                    break;
                case 40:
                    // Tag 40 is field 5 as a varint. Tags 24 and 32 are fields 3 and 4, the two
                    // int64 times.
                    this.level = Integer.valueOf(reader.readInt32());
                    break;
                default:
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
        // Elements go out in index order, one field-1 entry each. Reading them back through
        // mergeFrom appends them in the same order.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Measurement element = this.items[i];
                if (element != null) {
                    out.writeMessage(1, element);
                }
            }
        }
        if (this.title != null) {
            out.writeString(2, this.title);
        }
        if (this.startTime != null) {
            out.writeInt64(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            out.writeInt64(4, this.endTime.longValue());
        }
        if (this.level != null) {
            out.writeInt32(5, this.level.intValue());
        }
        // The superclass writes its data after the known fields.
        super.writeTo(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section other = (Section) obj;
        // The repeated field is compared through ArrayUtil. The scalars use null-aware equals.
        if (!ArrayUtil.equals(this.items, other.items)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.startTime == null) {
            if (other.startTime != null) {
                return false;
            }
        } else if (!this.startTime.equals(other.startTime)) {
            return false;
        }
        if (this.endTime == null) {
            if (other.endTime != null) {
                return false;
            }
        } else if (!this.endTime.equals(other.endTime)) {
            return false;
        }
        if (this.level == null) {
            if (other.level != null) {
                return false;
            }
        } else if (!this.level.equals(other.level)) {
            return false;
        }
        // Unknown fields take part only when one side has a non-empty set.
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
        int i = 17 * 31 + this.getClass().getName().hashCode();
        // ArrayUtil supplies the hash for the items array. The rest follows the 31-multiplier
        // chain, with 0 for nulls.
        int h = i * 31 + ArrayUtil.hashCode(this.items);
        h *= 31;
        h += this.title == null ? 0 : this.title.hashCode();
        h *= 31;
        h += this.startTime == null ? 0 : this.startTime.hashCode();
        h *= 31;
        h += this.endTime == null ? 0 : this.endTime.hashCode();
        h *= 31;
        h += this.level == null ? 0 : this.level.hashCode();
        h *= 31;
        return h
                + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    }

}
