/*
 * Holds filter criteria as a message with fields 1 to 4: a kind from 0 to 6, a keyword, a strict
 * flag and a repeated list of tag strings. The single fields are optional, and null means absent.
 * tags is an array: mergeFrom grows it by n field-4 entries at a time, copying into a new array.
 * Null entries in tags are neither counted in the size nor written. equals and hashCode compare
 * and hash the array through ArrayUtil after the single fields, then handle unknownFields as the
 * other message classes do.
 */
package unnamed;

public final
class ItemFilter extends ExtendableMessage<ItemFilter>
{
    
    public java.lang.Integer kind = null;
    public java.lang.String keyword = null;
    public java.lang.Boolean strict = null;
    /**
     * Starts as a shared empty array. mergeFrom never writes into the current array; it builds a
     * new one and assigns it, so parsing leaves the shared instance untouched.
     */
    public java.lang.String[] tags = WireArrays.EMPTY_STRINGS;

    public
    ItemFilter()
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
        if (this.kind != null) {
            // kind is sized as an int32 varint with its tag. Values 0 to 6 take a single value
            // byte.
            size += CodedWriter.computeInt32Size(1, this.kind);
        }
        if (this.keyword != null) {
            size += CodedWriter.computeStringSize(2,
                this.keyword);
        }
        if (this.strict != null) {
            this.strict.booleanValue();
            size += CodedWriter.computeTagSize(3)
                + 1;
        }
        // Each non-null tag costs its length-prefixed bytes plus one tag byte, since tag 34 =
        // (4<<3)|2 fits in one byte. Example: tags {"ab", null, "c"} give accum 3 + 2 = 5 and
        // count 2, adding 7.
        if (this.tags != null && this.tags.length > 0) {
            int accum = 0;
            int count = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    count++;
                    accum += CodedWriter
                        .computeStringSizeNoTag(element);
                }
            }
            size += accum + count * 1;
        }
        return size;
    }
    
    @Override
    public final Mergeable
    mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            // 8 is kind, 18 the keyword string and 24 the strict varint. 34 is one entry of the
            // repeated tags field.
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
                    // The position is kept so that an out-of-range kind can be read again as an
                    // unknown field.
                    int offset = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        default:
                            // Values outside 0 to 6 rewind and go to storeUnknownField with tag 8;
                            // for example, 7 leaves kind unchanged. The ignored return value means
                            // parsing continues.
                            input.rewindTo(offset);
                            this.
                                storeUnknownField(
                                    input,
                                    tag);
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.kind =
                                value;
                    }
                } break;
                case 18: {
                    this.keyword =
                        input
                            .readString();
                } break;
                case 24: {
                    this.strict =
                        input
                            .readBool();
                } break;
                case 34: {
                    // n comes from WireArrays.countRepeated for tag 34. The new array holds the
                    // existing tags followed by n newly read strings.
                    int n = WireArrays
                        .countRepeated(input,
                        34);
                    int i = (this.tags ==
                        null ? 0
                        : this.tags.length);
                    java.lang.String[] newArray =
                        new
                        java.lang
                            .String[i + n];
                    if (i != 0) {
                        System.
                            arraycopy(
                                this.tags,
                                0,
                                newArray,
                                0,
                                i);
                    }
                    // Between strings, readTag consumes the next entry's tag 34. The last string
                    // is read without it, so the outer loop's readTag sees whatever follows.
                    // Example: 2 existing tags and n = 3 give length 5; i = 2 and 3 each read a
                    // string and a tag, and i = 4 reads the final string.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] =
                            input
                                .readString();
                        input.readTag();
                    }
                    newArray[i] =
                        input
                            .readString();
                    // Earlier tags are kept ahead of the new ones, so two separate runs of field 4
                    // end up appended in order.
                    this.tags = newArray;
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
        if (this.keyword != null) {
            output.writeString(2, this.keyword);
        }
        if (this.strict != null) {
            output.writeBool(3, this.strict
                .booleanValue());
        }
        if (this.tags != null &&
            this.tags.length > 0)
        {
            // Each non-null element is written as its own field-4 string, which matches the
            // per-element count in computeSerializedSize.
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    output.writeString(4, element);
                }
            }
        }
        super.writeTo(output);
    }
    
    @Override
    public final boolean
    equals(Object object)
    {
        boolean equal = true;
        if (object != this) {
            if (!(object instanceof ItemFilter)) {
                equal = false;
            }
            else {
                ItemFilter other = (ItemFilter)object;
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
                if (this.keyword == null) {
                    if (other.keyword != null) {
                        return false;
                    }
                }
                else if (!this.keyword
                    .equals(other.keyword))
                {
                    return false;
                }
                if (this.strict == null) {
                    if (other.strict != null) {
                        return false;
                    }
                }
                else if (!this.strict
                    .equals(other.strict))
                {
                    return false;
                }
                // When the tag arrays differ, the result is false and unknownFields is not looked
                // at.
                if (!ArrayUtil.equals(
                    this.tags, other.tags))
                {
                    equal = false;
                }
                else {
                    equal = this.unknownFields == null ||
                        this.unknownFields.isEmpty()
                        ? other.unknownFields != null &&
                            !other.unknownFields
                                .isEmpty()
                            ? false
                            : true
                        : this.unknownFields
                            .equals(other
                                .unknownFields);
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
            kind == null
            ? 0x0
            : this.kind.intValue());
        result = 31 * result + (this.
            keyword == null
            ? 0x0
            : this.keyword.hashCode());
        result = 31 * result + (this.
            strict == null
            ? 0x0
            : this.strict.hashCode());
        // The tags array is folded in through ArrayUtil.hashCode, in the same position as in
        // equals.
        result = 31 * result + ArrayUtil
            .hashCode(this.tags);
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
