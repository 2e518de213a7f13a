/*
 * TraceRecord combines three optional scalars with three repeated message fields. The scalars are
 * timestamp, label and count, as fields 1 to 3. The repeated fields are NamedValue entries (field
 * 4), DeviceInfo attributes (field 5) and Annotation annotations (field 6). mergeFrom sets the
 * scalars directly and appends each run of repeated entries into a freshly built array. writeTo
 * emits fields in number order, writing the repeated ones element by element and skipping nulls.
 * getSerializedSize mirrors those choices exactly, so the two methods must be changed together.
 */
package unnamed;

public final class TraceRecord extends ExtendableMessage<TraceRecord> {
    public Long timestamp = null;
    public String label = null;
    private Integer count = null;
    /**
     * The three arrays start as the shared zero-length arrays of their element types, so a new
     * record writes no repeated entries.
     */
    public NamedValue[] entries = NamedValue.emptyArray();
    public DeviceInfo[] attributes = DeviceInfo.emptyArray();
    public Annotation[] annotations = Annotation.emptyArray();

    public TraceRecord() {
        unknownFields = null;
        // As in the other messages, memoizedSize begins at -1 and unknownFields begins as null.
        memoizedSize = -1;
    }

    @Override
    protected final int getSerializedSize() {
        int n = super.getSerializedSize();
        // Fields 1 to 3 add their tag and value only when they are set.
        if (timestamp != null) {
            n += CodedWriter.computeInt64Size(1, timestamp.longValue());
        }
        if (this.label != null) {
            n += CodedWriter.computeStringSize(2, this.label);
        }
        if (count != null) {
            n += CodedWriter.computeInt32Size(3, count.intValue());
        }
        // Each repeated field adds one tag-and-length-prefixed entry per non-null element. For
        // example, an entries array of 3 with one null slot counts 2 field-4 entries.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                NamedValue element = entries[i];
                if (element != null) {
                    n += CodedWriter.computeMessageSize(4, element);
                }
            }
        }
        if (attributes != null && attributes.length > 0) {
            for (int i = 0; i < attributes.length; i++) {
                DeviceInfo element = attributes[i];
                if (element != null) {
                    n += CodedWriter.computeMessageSize(5, element);
                }
            }
        }
        if (annotations != null && annotations.length > 0) {
            for (int i = 0; i < annotations.length; i++) {
                Annotation element = annotations[i];
                if (element != null) {
                    n += CodedWriter.computeMessageSize(6, element);
                }
            }
        }
        return n;
    }

    @Override
    public final Mergeable mergeFrom(ProtoReader reader) {
        while (true) {
            // Tags 8 and 24 are fields 1 and 3 as varints. Tags 18, 34, 42 and 50 are fields 2, 4,
            // 5 and 6 as length-delimited.
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The long from readInt64 is autoboxed into timestamp. A later tag 8
                    // overwrites an earlier one.
                    timestamp = reader.readInt64();
                    break;
                case 18:
                    this.label = reader.readString();
                    break;
                case 24:
                    count = reader.readInt32();
                    break;
                case 34:
                    // The array grows by added, the count for tag 34 given here. New entries go
                    // after any existing ones, so merging twice keeps both sets.
                    int added = WireArrays.countRepeatedFields(reader, 34);
                    int index;
                    if (entries == null) {
                        index = 0;
                    } else {
                        index = entries.length;
                    }
                    NamedValue[] array = new NamedValue[index + added];
                    if (index != 0) {
                        System.arraycopy(entries, 0, array, 0, index);
                    }

                    // The loop treats the added entries as adjacent, each with tag 34, and consumes
                    // the tag between them. The tag after the last entry is left for the outer
                    // readTag.
                    for (; index < array.length - 1; index++) {
                        array[index] = new NamedValue();
                        reader.readMessage(array[index]);
                        reader.readTag();
                    }
                    array[index] = new NamedValue();
                    reader.readMessage(array[index]);
                    entries = array;
                    break;
                case 42:
                    // Field 5 follows the same append pattern as field 4. With 1 existing
                    // DeviceInfo and added2 of 2, array2 has length 3: slot 0 is copied, slot 1 is
                    // read in the loop together with the tag after it, and slot 2 is read last.
                    int added2 = WireArrays.countRepeatedFields(reader, 42);
                    int index2;
                    if (attributes == null) {
                        index2 = 0;
                    } else {
                        index2 = attributes.length;
                    }
                    DeviceInfo[] array2 = new DeviceInfo[index2 + added2];
                    if (index2 != 0) {
                        System.arraycopy(attributes, 0, array2, 0, index2);
                    }

                    for (; index2 < array2.length - 1; index2++) {
                        array2[index2] = new DeviceInfo();
                        reader.readMessage(array2[index2]);
                        reader.readTag();
                    }
                    array2[index2] = new DeviceInfo();
                    reader.readMessage(array2[index2]);
                    attributes = array2;
                    break;
                case 50:
                    // Field 6 repeats the pattern for Annotation. Existing annotations stay at the
                    // front, so repeated merges add to the list rather than replace it.
                    int added3 = WireArrays.countRepeatedFields(reader, 50);
                    int index3;
                    if (annotations == null) {
                        index3 = 0;
                    } else {
                        index3 = annotations.length;
                    }
                    Annotation[] array3 = new Annotation[index3 + added3];
                    if (index3 != 0) {
                        System.arraycopy(annotations, 0, array3, 0, index3);
                    }

                    for (; index3 < array3.length - 1; index3++) {
                        array3[index3] = new Annotation();
                        reader.readMessage(array3[index3]);
                        reader.readTag();
                    }
                    array3[index3] = new Annotation();
                    reader.readMessage(array3[index3]);
                    // The array is swapped in only after all its new elements are read. A throwing
                    // read leaves the old annotations in place.
                    annotations = array3;
                    break;
                default:
                    // Unlisted tags go to mergeUnknownField. If it returns false, parsing ends and
                    // the record is returned as read so far.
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
        if (timestamp != null) {
            out.writeInt64(1, timestamp.longValue());
        }
        if (this.label != null) {
            out.writeString(2, this.label);
        }
        if (count != null) {
            out.writeInt32(3, count.intValue());
        }
        // Elements are written in array order. Because mergeFrom appends in the order read, a
        // write followed by a read keeps the order.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                NamedValue element = entries[i];
                if (element != null) {
                    out.writeMessage(4, element);
                }
            }
        }
        if (attributes != null && attributes.length > 0) {
            for (int i = 0; i < attributes.length; i++) {
                DeviceInfo element = attributes[i];
                if (element != null) {
                    out.writeMessage(5, element);
                }
            }
        }
        if (annotations != null && annotations.length > 0) {
            for (int i = 0; i < annotations.length; i++) {
                Annotation element = annotations[i];
                if (element != null) {
                    out.writeMessage(6, element);
                }
            }
        }
        // Superclass data follows all six known fields, the same bytes getSerializedSize counted
        // first.
        super.writeTo(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceRecord)) {
            return false;
        }
        TraceRecord other = (TraceRecord) obj;
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!this.count.equals(other.count)) {
            return false;
        }
        // The three repeated fields are compared through ArrayUtil, in the same order that
        // hashCode mixes them.
        if (!ArrayUtil.equals(this.entries, other.entries)) {
            return false;
        }
        if (!ArrayUtil.equals(this.attributes, other.attributes)) {
            return false;
        }
        if (!ArrayUtil.equals(this.annotations, other.annotations)) {
            return false;
        }
        // Unknown fields only matter when one side has a non-empty set. Null and empty are treated
        // as the same.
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
        // The class-name seed is followed by the three scalars, then the three arrays through
        // ArrayUtil.hashCode, each multiplied into the chain by 31. Null scalars add 0.
        int i = 17 * 31 + this.getClass().getName().hashCode();
        int h = i * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        h *= 31;
        h += this.label == null ? 0 : this.label.hashCode();
        h *= 31;
        h += this.count == null ? 0 : this.count.hashCode();
        h *= 31;
        h = h + ArrayUtil.hashCode(this.entries);
        h *= 31;
        h = h + ArrayUtil.hashCode(this.attributes);
        h *= 31;
        h = h + ArrayUtil.hashCode(this.annotations);
        h *= 31;
        return h
                + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    }

}
