/*
 * Holds an optional device id string and two optional booleans as one message, read and written
 * with protocol-buffer style tags for fields 1 to 3. A null field counts as absent: it adds
 * nothing to the size and is not written. A null field also compares equal only to null and hashes
 * as 0. computeSerializedSize and writeTo check the same fields in the same order, so the computed
 * size matches the bytes written. mergeFrom maps each tag back to its field and hands any tag it
 * does not know to storeUnknownField.
 */
package unnamed;

public final
class DeviceInfo extends ExtendableMessage<DeviceInfo>
{
    
    public java.lang.String deviceId = null;
    public java.lang.Boolean online = null;
    public java.lang.Boolean trusted = null;

    /**
     * One zero-length array for this class, created on the first emptyArray call and then handed
     * to every later caller. It is volatile so that a thread seeing it non-null also sees the
     * finished array.
     */
    private static volatile DeviceInfo[] sharedArray;

    public static DeviceInfo[]
    emptyArray()
    {
        // Lazily initializes the empty array
        if (sharedArray == null) {
            // The second null test inside the lock stops two threads that both passed the first
            // test from each creating an array. The lock is ArrayUtil.LOCK, which the other
            // message classes' emptyArray methods also use.
            synchronized (ArrayUtil.LOCK) {
                if (sharedArray == null) {
                    sharedArray = new DeviceInfo[0];
                }
            }
        }
        return sharedArray;
    }
    
    public
    DeviceInfo()
    {
        super();
        // equals and hashCode treat a null unknownFields the same as an empty one, so a new
        // message can start with null.
        this.unknownFields = null;
        // No real byte count is negative, so -1 marks the size as not yet computed.
        cachedSize = -1;
    }
    
    @Override
    protected final int
    computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.deviceId != null) {
            size += CodedWriter.computeStringSize(1,
                this.deviceId);
        }
        if (this.online != null) {
            this.online.booleanValue();
            // A bool goes out as a one-byte varint, 0 or 1, so its size is the tag size plus 1
            // whatever the value.
            size += CodedWriter.computeTagSize(2)
                + 1;
        }
        if (this.trusted != null) {
            this.trusted.booleanValue();
            size += CodedWriter.computeTagSize(3)
                + 1;
        }
        return size;
    }
    
    @Override
    public final Mergeable
    mergeFrom(CodedReader input) {
        while (true) {
            // Tags are (field number << 3) | wire type. So 10 = (1<<3)|2 is field 1 as a
            // length-delimited string, and 16 and 24 are fields 2 and 3 as varints, the same
            // numbers writeTo uses.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 matches no field here and ends the read.
                case 0:
                    return this;
                // Although it is listed first, default is taken only when no numbered case
                // matches. A false return from storeUnknownField stops parsing at once.
                default:
                    if (!this.
                        storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10: {
                    // A field number seen twice overwrites the earlier value, so the last
                    // occurrence wins.
                    this.deviceId =
                        input
                            .readString();
                } break;
                case 16: {
                    this.online =
                        input
                            .readBool();
                } break;
                case 24: {
                    this.trusted =
                        input
                            .readBool();
                } break;
            }
        }
    }
    
    @Override
    public final void
    writeTo(CodedWriter output)
        throws InvalidProtocolException
    {
        if (this.deviceId != null) {
            output.writeString(1, this.deviceId);
        }
        if (this.online != null) {
            output.writeBool(2, this.online
                .booleanValue());
        }
        if (this.trusted != null) {
            output.writeBool(3, this.trusted
                .booleanValue());
        }
        // Known fields are written first, in field-number order, and the superclass then writes
        // its own part.
        super.writeTo(output);
    }
    
    @Override
    public final boolean
    equals(Object object)
    {
        boolean equal = true;
        if (object != this) {
            if (!(object instanceof DeviceInfo)) {
                equal = false;
            }
            else {
                DeviceInfo other = (DeviceInfo)object;
                if (this.deviceId == null) {
                    if (other.deviceId != null) {
                        return false;
                    }
                }
                else if (!this.deviceId
                    .equals(other.deviceId))
                {
                    return false;
                }
                if (this.online == null) {
                    if (other.online != null) {
                        return false;
                    }
                }
                else if (!this.online
                    .equals(other.online))
                {
                    return false;
                }
                if (this.trusted == null) {
                    if (other.trusted != null) {
                        return false;
                    }
                }
                else if (!this.trusted
                    .equals(other.trusted))
                {
                    return false;
                }
                // If this side's unknownFields is null or empty, the other side must also be null
                // or empty. Otherwise unknownFields.equals decides, so null and empty count as
                // equal.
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
        // The hash starts from the class name's hash plus a fixed offset and folds in each field
        // with the 31 multiplier. Empty unknownFields hash like null, matching equals.
        int result = getClass().getName()
            .hashCode() + 0x20f;
        result = 31 * result + (this.
            deviceId == null
            ? 0x0
            : this.deviceId
                .hashCode());
        result = 31 * result + (this.
            online == null
            ? 0x0
            : this.online.hashCode());
        result = 31 * result + (this.
            trusted == null
            ? 0x0
            : this.trusted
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
