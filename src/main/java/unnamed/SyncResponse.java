/*
 * Holds a result code, a message string and an optional SyncItem as one message with fields 1 to
 * 3. The code accepts any int32 value, and the string keeps the last field-2 entry read. The
 * nested item is created the first time field 3 appears and merged into after that. Size and write
 * cover the same fields in the same order, and the superclass adds its own part after them.
 */
package unnamed;

public final
class SyncResponse extends ExtendableMessage<SyncResponse>
{
    
    public java.lang.Integer code = null;
    public java.lang.String message = null;
    /**
     * A nested SyncItem, which mergeFrom fills through readMessage.
     */
    public SyncItem item = null;
    
    private static volatile SyncResponse[] sharedArray;
    
    public static SyncResponse[]
    emptyArray()
    {
        // Lazily initializes the empty array
        if (sharedArray == null) {
            // The second null test under ArrayUtil.LOCK keeps concurrent first calls from creating
            // two arrays.
            synchronized (ArrayUtil.LOCK) {
                if (sharedArray == null) {
                    sharedArray = new SyncResponse[0];
                }
            }
        }
        return sharedArray;
    }
    
    public
    SyncResponse()
    {
        super();
        this.unknownFields = null;
        // -1 marks the size as not yet computed, since no real size is negative.
        cachedSize = -1;
    }
    
    @Override
    protected final int
    computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.code != null) {
            size += CodedWriter.computeInt32Size(1, this.code);
        }
        if (this.message != null) {
            size += CodedWriter.computeStringSize(2, this.message);
        }
        if (this.item != null) {
            // The item's size includes its tag and length prefix along with its own fields.
            size += CodedWriter.computeMessageSize(3, this.item);
        }
        return size;
    }
    
    @Override
    public final Mergeable
    mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            // 8 = (1<<3)|0 is the code varint, 18 the message string and 26 the nested item.
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown tags go to storeUnknownField. A false return stops parsing and
                    // returns this.
                    if (!this.
                        storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8: {
                    // Any int32 is accepted, with no range check, unlike the enum-style kind
                    // fields.
                    this.code = input
                        .readInt32();
                } break;
                case 18: {
                    this.message =
                        input
                            .readString();
                } break;
                case 26: {
                    // An existing item is read into rather than replaced, so later field-3 entries
                    // merge into it.
                    if (this.item == null) {
                        this.item = new SyncItem();
                    }
                    input.readMessage(this.item);
                } break;
            }
        }
    }
    
    @Override
    public final void
    writeTo(CodedWriter output)
        throws InvalidProtocolException
    {
        if (this.code != null) {
            output.writeInt32(1, this.code
                .intValue());
        }
        if (this.message != null) {
            output.writeString(2, this.message);
        }
        if (this.item != null) {
            // The item is written whole under field 3, after code and message, in the order
            // computeSerializedSize sizes them.
            output.writeMessage(3, this.item);
        }
        super.writeTo(output);
    }
    
    @Override
    public final boolean
    equals(Object object)
    {
        boolean equal = true;
        if (object != this) {
            if (!(object instanceof SyncResponse)) {
                equal = false;
            }
            else {
                SyncResponse other = (SyncResponse)object;
                if (this.code == null) {
                    if (other.code != null) {
                        return false;
                    }
                }
                else if (!this.code
                    .equals(other.code))
                {
                    return false;
                }
                if (this.message == null) {
                    if (other.message != null) {
                        return false;
                    }
                }
                else if (!this.message
                    .equals(other.message))
                {
                    return false;
                }
                if (this.item == null) {
                    if (other.item != null) {
                        return false;
                    }
                }
                else if (!this.item
                    .equals(other.item))
                {
                    return false;
                }
                // Null and empty unknownFields compare equal; otherwise unknownFields.equals
                // decides.
                equal = this.unknownFields == null ||
                    this.unknownFields.isEmpty()
                    ? other.unknownFields != null &&
                        !other.unknownFields
                            .isEmpty()
                        ? false
                        : true
                    : this.unknownFields
                        .equals(other.unknownFields);
            }
        }
        return equal;
    }
    
    @Override
    public final int
    hashCode()
    {
        // The hash is a fixed base from the class name, then each field folded in with 31. Null
        // fields add 0, and empty unknownFields add 0 as well.
        int result = getClass().getName()
            .hashCode() + 0x20f;
        result = 31 * result + (this.
            code == null
            ? 0x0
            : this.code.hashCode());
        result = 31 * result + (this.
            message == null
            ? 0x0
            : this.message
                .hashCode());
        result = 31 * result + (this.
            item == null
            ? 0x0
            : this.item.hashCode());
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
