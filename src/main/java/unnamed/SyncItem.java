/*
 * Pairs an optional ItemFilter and an optional ItemDetails with an enabled flag and a string value
 * as one message with fields 1 to 4. The nested messages are handled whole: computeMessageSize and
 * writeMessage take each one as a unit, and mergeFrom reads into them with readMessage. equals and
 * hashCode call the nested messages' own equals and hashCode. So two SyncItems match only when
 * their filters and details match field by field.
 */
package unnamed;

public final
class SyncItem extends ExtendableMessage<SyncItem>
{
    
    public ItemFilter filter = null;
    public ItemDetails details = null;
    public java.lang.Boolean enabled = null;
    public java.lang.String value = null;

    /**
     * Its emptyArray result is the starting value of SyncRequest.items.
     */
    private static volatile SyncItem[] sharedArray;

    public static SyncItem[]
    emptyArray()
    {
        // Lazily initializes the empty array
        if (sharedArray == null) {
            // Checked again under the shared ArrayUtil.LOCK, so concurrent first calls still
            // create only one array.
            synchronized (ArrayUtil.LOCK) {
                if (sharedArray == null) {
                    sharedArray = new SyncItem[0];
                }
            }
        }
        return sharedArray;
    }
    
    public
    SyncItem()
    {
        super();
        // A null unknownFields is treated like an empty one in equals and hashCode.
        this.unknownFields = null;
        cachedSize = -1;
    }
    
    @Override
    protected final int
    computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.filter != null) {
            // The nested filter is sized with its own tag and length prefix, so its whole size
            // counts toward this message.
            size += CodedWriter.computeMessageSize(1,
                this.filter);
        }
        if (this.details != null) {
            size += CodedWriter.computeMessageSize(2,
                this.details);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // enabled always costs its tag plus one byte.
            size += CodedWriter.computeTagSize(3)
                + 1;
        }
        if (this.value != null) {
            size += CodedWriter.computeStringSize(4,
                this.value);
        }
        return size;
    }
    
    @Override
    public final Mergeable
    mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            // 10 and 18 are fields 1 and 2 as length-delimited nested messages. 24 is the enabled
            // varint and 34 the value string.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!this.
                        storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10: {
                    // An existing filter is kept and read into, so a second field-1 entry merges
                    // into the first rather than replacing it. The scalar fields below, by
                    // contrast, take the last value read.
                    if (this.filter == null) {
                        this.filter =
                            new ItemFilter();
                    }
                    input.readMessage(this.filter);
                } break;
                case 18: {
                    // details follows the same rule: it is created once and merged into on each
                    // later field-2 entry.
                    if (this.details == null) {
                        this.details =
                            new ItemDetails();
                    }
                    input.readMessage(this.details);
                } break;
                case 24: {
                    this.enabled =
                        input
                            .readBool();
                } break;
                case 34: {
                    this.value =
                        input
                            .readString();
                } break;
            }
        }
    }
    
    @Override
    public final void
    writeTo(CodedWriter output)
        throws InvalidProtocolException
    {
        if (this.filter != null) {
            // Each nested message is written whole under its field number. computeMessageSize
            // accounts for it in the same order.
            output.writeMessage(1, this.filter);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled
                .booleanValue());
        }
        if (this.value != null) {
            output.writeString(4, this.value);
        }
        super.writeTo(output);
    }
    
    @Override
    public final boolean
    equals(Object object)
    {
        boolean equal = true;
        if (object != this) {
            if (!(object instanceof SyncItem)) {
                equal = false;
            }
            else {
                SyncItem other = (SyncItem)object;
                // Nested messages are compared with their own equals, so the comparison recurses
                // through filter and details.
                if (this.filter == null) {
                    if (other.filter != null) {
                        return false;
                    }
                }
                else if (!this.filter
                    .equals(other.filter))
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
                if (this.enabled == null) {
                    if (other.enabled != null) {
                        return false;
                    }
                }
                else if (!this.enabled
                    .equals(other.enabled))
                {
                    return false;
                }
                if (this.value == null) {
                    if (other.value != null) {
                        return false;
                    }
                }
                else if (!this.value
                    .equals(other.value))
                {
                    return false;
                }
                // Null and empty unknownFields count as the same, so a parsed message with no
                // unknown fields still equals a fresh one.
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
        int result = getClass().getName()
            .hashCode() + 0x20f;
        // The nested hashCode values are folded in, so equal nested messages give equal hashes, in
        // line with equals.
        result = 31 * result + (this.
            filter == null
            ? 0x0
            : this.filter.hashCode());
        result = 31 * result + (this.
            details == null
            ? 0x0
            : this.details.hashCode());
        result = 31 * result + (this.
            enabled == null
            ? 0x0
            : this.enabled.hashCode());
        result = 31 * result + (this.
            value == null
            ? 0x0
            : this.value.hashCode());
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
