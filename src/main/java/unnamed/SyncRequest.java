/*
 * Carries a revision number, a label, a repeated list of SyncItem messages, an active flag and an
 * ItemDetails as one message with fields 1 to 5. Each non-null entry in items is sized and written
 * as its own field-3 message. mergeFrom appends n field-3 entries at a time, counted by
 * WireArrays.countRepeated, by building a larger array and reading a fresh SyncItem into each new
 * slot. The nested details message is merged in place, while the scalar fields take the last value
 * read. active is private, so only code in this class, mainly mergeFrom, sets it.
 */
package unnamed;

public final
class SyncRequest extends ExtendableMessage<SyncRequest>
{
    
    public java.lang.Integer revision = null;
    public java.lang.String label = null;
    /**
     * Starts as SyncItem's shared zero-length array. mergeFrom always replaces the array instead
     * of writing into it.
     */
    public SyncItem[] items = SyncItem.emptyArray();
    /**
     * Unlike the other fields, active is private, and it is read or set only within this class.
     */
    private java.lang.Boolean active = null;
    public ItemDetails details = null;
    
    private static volatile SyncRequest[] sharedArray;
    
    public static SyncRequest[]
    emptyArray()
    {
        // Lazily initializes the empty array
        if (sharedArray == null) {
            // The second check under ArrayUtil.LOCK keeps two racing first callers from each
            // creating an array.
            synchronized (ArrayUtil.LOCK) {
                if (sharedArray == null) {
                    sharedArray = new SyncRequest[0];
                }
            }
        }
        return sharedArray;
    }
    
    public
    SyncRequest()
    {
        super();
        this.unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    protected final int
    computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.revision != null) {
            // revision is any int32. Unlike the kinds in ItemDetails and ItemFilter, it is not
            // range-checked on parse.
            size += CodedWriter.computeInt32Size(1, this.revision);
        }
        if (this.label != null) {
            size += CodedWriter.computeStringSize(2, this.label);
        }
        // Each non-null item adds its own tag, length prefix and body. Null entries are skipped,
        // just as writeTo skips them.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                SyncItem element = this.items[i];
                if (element != null) {
                    size += CodedWriter.computeMessageSize(3,
                        element);
                }
            }
        }
        if (this.active != null) {
            this.active.booleanValue();
            // The bool costs its tag plus one byte.
            size += CodedWriter.computeTagSize(4)
                + 1;
        }
        if (this.details != null) {
            size += CodedWriter.computeMessageSize(5, this.details);
        }
        return size;
    }
    
    @Override
    public final Mergeable
    mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            // 8 is revision, 18 the label, 26 one items entry, 32 the active varint and 42 the
            // nested details.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!this.
                        storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8: {
                    this.revision =
                        input
                            .readInt32();
                } break;
                case 18: {
                    this.label =
                        input
                            .readString();
                } break;
                case 26: {
                    // n is the count of field-3 entries reported by countRepeated. The new array
                    // is sized for the old items plus those n.
                    int n = WireArrays
                        .countRepeated(input,
                        26);
                    int i = (this.
                        items == null
                        ? 0
                        : this.
                        items.length);
                    SyncItem[] newArray =
                        new
                        SyncItem[i + n];
                    if (i != 0) {
                        System.
                            arraycopy(
                                this.
                                    items,
                                0,
                                newArray,
                                0,
                                i);
                    }
                    // Each slot but the last gets a fresh SyncItem filled by readMessage, followed
                    // by readTag to consume the next entry's tag 26. Example: with no existing
                    // items and n = 1, the length is 1, the loop test 0 < 0 fails, and slot 0 is
                    // filled below.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] =
                            new
                            SyncItem();
                        input
                            .readMessage(
                                newArray[i]);
                        input.readTag();
                    }
                    newArray[i] =
                        new
                        SyncItem();
                    // The final entry is read without a following readTag, so the outer loop reads
                    // the next tag itself.
                    input.readMessage(newArray[i]);
                    // The old array is only read from and copied, never changed.
                    this.items = newArray;
                } break;
                case 32: {
                    this.active =
                        input
                            .readBool();
                } break;
                case 42: {
                    // An existing details is kept and merged into, so repeated field-5 entries
                    // combine rather than replace.
                    if (this.details == null) {
                        this.details = new ItemDetails();
                    }
                    input.readMessage(this.details);
                } break;
            }
        }
    }
    
    @Override
    public final void
    writeTo(CodedWriter output)
        throws InvalidProtocolException
    {
        if (this.revision != null) {
            output.writeInt32(1, this.revision
                .intValue());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        // Items are written in array order under field 3, matching the order in which mergeFrom
        // appends them.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                SyncItem element = this.items[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.active != null) {
            output.writeBool(4, this.active
                .booleanValue());
        }
        if (this.details != null) {
            output.writeMessage(5, this.details);
        }
        // The superclass part goes after all five known fields.
        super.writeTo(output);
    }
    
    @Override
    public final boolean
    equals(Object object)
    {
        boolean equal = true;
        if (object != this) {
            if (!(object instanceof SyncRequest)) {
                equal = false;
            }
            else {
                SyncRequest other = (SyncRequest)object;
                if (this.revision == null) {
                    if (other.revision != null) {
                        return false;
                    }
                }
                else if (!this.revision
                    .equals(other.revision))
                {
                    return false;
                }
                if (this.label == null) {
                    if (other.label != null) {
                        return false;
                    }
                }
                else if (!this.label
                    .equals(other.label))
                {
                    return false;
                }
                // items are compared first through ArrayUtil.equals. If they differ, the result is
                // false and the remaining fields are skipped.
                if (!ArrayUtil.equals(
                    this.items, other.items))
                {
                    equal = false;
                }
                else {
                    if (this.active == null) {
                        if (other.active != null) {
                            return false;
                        }
                    }
                    else if (!this.active
                        .equals(other.active))
                    {
                        return false;
                    }
                    if (this.details == null) {
                        if (other.details != null) {
                            return false;
                        }
                    }
                    else if (!this.details
                        .equals(other.details))
                    {
                        return false;
                    }
                    // Null or empty unknownFields on this side requires null or empty on the
                    // other. Otherwise unknownFields.equals decides.
                    if (this.unknownFields == null ||
                        this.unknownFields.isEmpty())
                    {
                        equal = other.unknownFields != null &&
                            !other.unknownFields
                                .isEmpty()
                                ? false
                                : true;
                    }
                    else {
                        equal =
                            this.unknownFields
                                .equals(other.
                                    unknownFields);
                    }
                }
            }
        }
        return equal;
    }
    
    @Override
    public final int
    hashCode()
    {
        int result = getClass().getName()
            .hashCode() + 0x20f;
        result = 31 * result + (this.
            revision == null
            ? 0x0
            : this.revision
                .hashCode());
        result = 31 * result + (this.
            label == null
            ? 0x0
            : this.label
                .hashCode());
        // The items array is hashed through ArrayUtil.hashCode, between label and active, the same
        // order as in equals.
        result = 31 * result + ArrayUtil
            .hashCode(this.items);
        result = 31 * result + (this.
            active == null
            ? 0x0
            : this.active
                .hashCode());
        result = 31 * result + (this.
            details == null
            ? 0x0
            : this.details
                .hashCode());
        result = 31 * result + (this.
            unknownFields == null ||
            this.unknownFields
                .isEmpty()
            ? 0x0
            : this.unknownFields
                .hashCode());
        return result;
    }
    
}
