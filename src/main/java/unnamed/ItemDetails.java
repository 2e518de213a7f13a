/*
 * Holds a small enumerated kind, a flag and three strings (title, description, link) as one
 * message with fields 1 to 5. Each field is optional, and null means absent: a null field adds no
 * size, is not written and hashes as 0. When parsing, mergeFrom keeps only kind values 0 through
 * 4. Any other number read for field 1 is handed to storeUnknownField with its tag instead of
 * landing in kind. computeSerializedSize and writeTo walk the fields in the same order, so the
 * size matches the written bytes.
 */
package unnamed;

public final
class ItemDetails extends ExtendableMessage<ItemDetails>
{
    
    /**
     * mergeFrom only ever stores 0 to 4 here. A value assigned directly is not range-checked by
     * this class.
     */
    public java.lang.Integer kind = null;
    public java.lang.Boolean flag = null;
    public java.lang.String title = null;
    public java.lang.String description = null;
    public java.lang.String link = null;

    public
    ItemDetails()
    {
        super();
        // null here is treated as equal to an empty set of unknown fields by equals and hashCode.
        this.unknownFields = null;
        // -1 cannot be a real size, so it stands for a size not yet computed.
        cachedSize = -1;
    }
    
    @Override
    protected final int
    computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            // Field 1 is an int32 varint. The kinds 0 to 4 that mergeFrom accepts each fit in one
            // value byte.
            size += CodedWriter.computeInt32Size(1, this.kind);
        }
        if (this.flag != null) {
            this.flag.booleanValue();
            // The flag's size is its tag plus one varint byte, whatever its value.
            size += CodedWriter.computeTagSize(2)
                + 1;
        }
        if (this.title != null) {
            size += CodedWriter.computeStringSize(3, this.title);
        }
        if (this.description != null) {
            size += CodedWriter.computeStringSize(4,
                this.description);
        }
        if (this.link != null) {
            size += CodedWriter.computeStringSize(5, this.link);
        }
        return size;
    }
    
    @Override
    public final Mergeable
    mergeFrom(CodedReader input) {
        while (true) {
            // 8 = (1<<3)|0 is kind as a varint and 16 is the flag varint. 26, 34 and 42 are fields
            // 3, 4 and 5 as length-delimited strings.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unmatched tags go to storeUnknownField. A false return ends parsing here.
                    if (!this.
                        storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8: {
                    // The position is saved before the value is read so that an unrecognised kind
                    // can be read again.
                    int offset = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        default:
                            // Example: a value of 9 rewinds to offset, and storeUnknownField then
                            // stores tag 8 with the value 9, leaving kind unchanged. Its return
                            // value is ignored here, so parsing goes on either way.
                            input.rewindTo(offset);
                            this.
                                storeUnknownField(
                                    input,
                                    tag);
                            break;
                        // Accepted kinds need no break, because the assignment is the last
                        // statement of the inner switch.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind =
                                value;
                    }
                } break;
                case 16: {
                    this.flag =
                        input
                            .readBool();
                } break;
                case 26: {
                    // The strings are overwritten, not appended, when their field number appears
                    // again.
                    this.title =
                        input
                            .readString();
                } break;
                case 34: {
                    this.description =
                        input
                            .readString();
                } break;
                case 42: {
                    this.link =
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
        if (this.kind != null) {
            output.writeInt32(1, this.kind
                .intValue());
        }
        if (this.flag != null) {
            output.writeBool(2, this.flag
                .booleanValue());
        }
        if (this.title != null) {
            output.writeString(3, this.title);
        }
        if (this.description != null) {
            output.writeString(4, this.description);
        }
        if (this.link != null) {
            output.writeString(5, this.link);
        }
        // The superclass part is written after the five known fields.
        super.writeTo(output);
    }
    
    @Override
    public final boolean
    equals(Object object)
    {
        boolean equal = true;
        if (object != this) {
            if (!(object instanceof ItemDetails)) {
                equal = false;
            }
            else {
                ItemDetails other = (ItemDetails)object;
                if (this.kind == null) {
                    if (other.kind != null) {
                        return false;
                    }
                }
                else if (!this.kind.equals(
                    other.kind))
                {
                    return false;
                }
                if (this.flag == null) {
                    if (other.flag != null) {
                        return false;
                    }
                }
                else if (!this.flag
                    .equals(other.flag))
                {
                    return false;
                }
                if (this.title == null) {
                    if (other.title != null) {
                        return false;
                    }
                }
                else if (!this.title
                    .equals(other.title))
                {
                    return false;
                }
                if (this.description == null) {
                    if (other.description != null) {
                        return false;
                    }
                }
                else if (!this.description
                    .equals(other.description))
                {
                    return false;
                }
                if (this.link == null) {
                    if (other.link != null) {
                        return false;
                    }
                }
                else if (!this.link
                    .equals(other.link))
                {
                    return false;
                }
                // Null or empty unknownFields on this side requires the same on the other side.
                // Otherwise the sets are compared with equals.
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
        // kind adds its intValue, the same number Integer.hashCode returns, so equal kinds hash
        // alike. Null fields add 0.
        int result = getClass().getName()
            .hashCode() + 0x20f;
        result = 31 * result + (this.
            kind == null
            ? 0x0
            : this.kind.intValue());
        result = 31 * result + (this.
            flag == null
            ? 0x0
            : this.flag.hashCode());
        result = 31 * result + (this.
            title == null
            ? 0x0
            : this.title.hashCode());
        result = 31 * result + (this.
            description == null
            ? 0x0
            : this.description
                .hashCode());
        result = 31 * result + (this.
            link == null
            ? 0x0
            : this.link.hashCode());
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
