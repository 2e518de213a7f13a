/*
 * Message of many settings, among them times, counters, strings, byte strings, an enum-like mode,
 * repeated pairs and codes, and nested messages, read and written in the protocol-buffer wire
 * format. mergeFrom merges tagged input into the current object: single fields take the latest
 * value, nested messages merge into the instance already held, and entries and codes append, with
 * codes accepted both unpacked and packed. computeSize and writeTo skip every field at its
 * constructor default and must agree on which fields are present. clone, copy and copyMessage end
 * in deepCopy, and equals and hashCode cover every field plus the unknown fields.
 */
package unnamed;

import java.util.Arrays;

public final class SessionConfig extends ExtendableMessage implements Cloneable
{
    // int64 start_time = 1;
    public long startTime;
    // int64 updated_time = 17;
    public long updatedTime;
    // int64 last_seen = 21;
    private long lastSeen;
    // string name = 2;
    private String name;
    // int32 retries = 11;
    public int retries;
    // int32 priority = 12;
    public int priority;
    // bool enabled = 10;
    private boolean enabled;
    // repeated KeyValuePair entries = 3;
    private KeyValuePair[] entries;
    // bytes token = 4;
    private byte[] token;
    // Header2 options = 9;
    private Header2 options;
    // bytes digest = 6;
    public byte[] digest;
    // string title = 8;
    private String title;
    // string region = 13;
    private String region;
    // ArrayRecord limits = 7;
    private ArrayRecord limits;
    // string endpoint = 14;
    private String endpoint;
    // uint64 timeout_millis = 15 [default = 180000];
    public long timeoutMillis;
    // BlobRecord blob = 16;
    private BlobRecord blob;
    // bytes nonce = 18;
    public byte[] nonce;
    // string comment = 24;
    private String comment;
    // enum mode = 19 (values 0, 1, 2);
    private int mode;
    // repeated int32 codes = 20;
    private int[] codes;
    // int64 expires_at = 22;
    private long expiresAt;
    // ProtoConfig extra = 23;
    private ProtoConfig extra;

    /**
     * Each value is the default that computeSize and writeTo compare against, so a fresh object
     * encodes only the base part. timeoutMillis is the one non-zero numeric default, 180000, and
     * entries starts as the array shared through KeyValuePair.emptyArray.
     */
    public SessionConfig()
    {
        startTime = 0L;
        updatedTime = 0L;
        lastSeen = 0L;
        name = "";
        retries = 0;
        priority = 0;
        enabled = false;
        entries = KeyValuePair.emptyArray();
        token = WireArrays.EMPTY_BYTES;
        options = null;
        digest = WireArrays.EMPTY_BYTES;
        title = "";
        region = "";
        limits = null;
        endpoint = "";
        timeoutMillis = 180000L;
        blob = null;
        nonce = WireArrays.EMPTY_BYTES;
        comment = "";
        mode = 0;
        codes = WireArrays.EMPTY_INTS;
        expiresAt = 0L;
        extra = null;

        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Gives the clone a new entries array holding clones of each pair, its own codes array, and
     * clones of each nested message made by their own clone methods. Null pairs stay null, and an
     * empty entries or codes array keeps the source reference.
     */
    private SessionConfig deepCopy()
    {
        SessionConfig clone;

        try 
        {
            clone = (SessionConfig) super.copy();
        } 
        catch (CloneNotSupportedException e) 
        {
            // Should not happen
            throw new AssertionError(e);
        }

        // Deep copy message and array fields
        if (this.entries != null && this.entries.length > 0) 
        {
            clone.entries = new KeyValuePair[this.entries.length];
            for (int i = 0; i < this.entries.length; i++)
            {
                if (this.entries[i] != null)
                    clone.entries[i] = (KeyValuePair) this.entries[i].clone();
            }
        }
        if (options != null) 
            clone.options = (Header2) options.clone();
        if (limits != null) 
            clone.limits = (ArrayRecord) limits.clone();
        if (blob != null) 
            clone.blob = (BlobRecord) blob.clone();
        if (this.codes != null && this.codes.length > 0) 
            clone.codes = this.codes.clone();
        if (extra != null) 
            clone.extra = (ProtoConfig) extra.clone();

        return clone;
    }

    // Size of every field that is not at its default value, plus the base size.
    @Override
    protected final int computeSize()
    {
        // Mirrors writeTo field for field: each condition here must match the one that decides
        // whether writeTo emits the field, or the computed size will not match the bytes written.
        int size = super.computeSize();

        if (startTime != 0L)
            size += CodedWriter.computeInt64Size(1, startTime);

        if (name != null && !name.equals(""))
            size += CodedWriter.computeStringSize(2, name);

        // Null pairs are skipped here and in writeTo.
        if (entries != null && entries.length > 0)
            for (int i = 0; i < entries.length; i++)
            {
                KeyValuePair element = entries[i];
                if (element != null)
                    size += CodedWriter.computeMessageSize(3, element);
            }

        // Arrays.equals compares content, so any zero-length token counts as default; digest and
        // nonce follow the same rule.
        if (!Arrays.equals(token, WireArrays.EMPTY_BYTES))
            size += CodedWriter.computeBytesSize(4, token);

        if (!Arrays.equals(digest, WireArrays.EMPTY_BYTES))
            size += CodedWriter.computeBytesSize(6, digest);

        // A nested message is sized whenever it is present, even if it is empty, and writeTo
        // writes it under the same condition.
        if (limits != null)
            size += CodedWriter.computeMessageSize(7, limits);

        if (title != null && !title.equals(""))
            size += CodedWriter.computeStringSize(8, title);

        if (options != null)
            size += CodedWriter.computeMessageSize(9, options);

        // A true bool costs the tag plus one value byte.
        if (enabled)
            size += CodedWriter.computeTagSize(10) + 1;

        if (retries != 0)
            size += CodedWriter.computeInt32Size(11, retries);

        if (priority != 0)
            size += CodedWriter.computeInt32Size(12, priority);

        if (region != null && !region.equals(""))
            size += CodedWriter.computeStringSize(13, region);

        if (endpoint != null && !endpoint.equals(""))
            size += CodedWriter.computeStringSize(14, endpoint);

        // Sized only when it differs from 180000; a value of 0 is sized and written, since 0 is
        // not the default here.
        if (timeoutMillis != 180000L)
            size += CodedWriter.computeUInt64Size(15, timeoutMillis);

        if (blob != null)
            size += CodedWriter.computeMessageSize(16, blob);

        if (updatedTime != 0L)
            size += CodedWriter.computeInt64Size(17, updatedTime);

        if (!Arrays.equals(nonce, WireArrays.EMPTY_BYTES))
            size += CodedWriter.computeBytesSize(18, nonce);

        // mode is private and only ever set to 0, 1 or 2, so only 1 and 2 add bytes here.
        if (mode != 0)
            size += CodedWriter.computeInt32Size(19, mode);

        // Codes are written unpacked, one tag per value, and tag 160 for field 20 is at least 128,
        // so its varint takes 2 bytes. Example: three codes add 6 tag bytes on top of their
        // values.
        if (codes != null && codes.length > 0)
        {
            int dataSize = 0;
            for (int i = 0; i < codes.length; i++)
                dataSize += CodedWriter.computeInt32SizeNoTag(codes[i]);

            // tag size = 2 bytes...
            size += dataSize + codes.length * 2;
        }

        if (lastSeen != 0L)
            size += CodedWriter.computeInt64Size(21, lastSeen);

        if (expiresAt != 0L)
            size += CodedWriter.computeInt64Size(22, expiresAt);

        if (extra != null)
            size += CodedWriter.computeMessageSize(23, extra);

        if (comment != null && !comment.equals(""))
            size += CodedWriter.computeStringSize(24, comment);

        return size;
    }

    @Override
    public final ExtendableMessage copy()
    {
        return (SessionConfig) clone();
    }

    @Override
    public final Mergeable copyMessage() 
    {
        return (SessionConfig) clone();
    }

    @Override
    public final Mergeable mergeFrom(CodedReader reader)
    {
        int tag;

        // Tags are the field number shifted left three bits plus the wire type, so fields from 16
        // up have tags of 128 or more: 136 is field 17 varint, 130 is field 16 length-delimited. A
        // later value for a single field replaces an earlier one, while repeated fields append.
        while ((tag = reader.readTag()) != 0)
        {
            switch (tag)
            {
                // start_time
                case 8:
                    startTime = reader.readInt64();
                    break;

                // updated_time
                case 136:
                    updatedTime = reader.readInt64();
                    break;

                // last_seen
                case 168:
                    lastSeen = reader.readInt64();
                    break;

                // name
                case 18:
                    name = reader.readString();
                    break;

                // entries
                case 26: 
                    // The count from getRepeatedFieldArrayLength sizes the run of consecutive
                    // entries. New pairs go after those already held, each parsed into a fresh
                    // KeyValuePair. readTag inside the loop consumes the tag before the next pair,
                    // and the last pair is read without one so the outer loop gets the following
                    // tag.
                    int arrLength = WireArrays.getRepeatedFieldArrayLength(reader, 26);
                    int arrLimit = entries == null ? 0 : entries.length;

                    KeyValuePair[] newArr = new KeyValuePair[arrLength + arrLimit];
                    if (arrLimit != 0)
                        System.arraycopy(entries, 0, newArr, 0, arrLimit);

                    for (int i = arrLimit; i < newArr.length - 1; i++)
                    {
                        newArr[i] = new KeyValuePair();
                        reader.readMessage(newArr[i]);
                        reader.readTag();
                    }
                    newArr[newArr.length - 1] = new KeyValuePair();
                    reader.readMessage(newArr[newArr.length - 1]);

                    entries = newArr;
                    break;

                // token
                case 34:
                    token = reader.readBytes();
                    break;

                // digest
                case 50:
                    digest = reader.readBytes();
                    break;

                // limits
                case 58:
                    // A second occurrence of field 7 is merged into the existing ArrayRecord
                    // rather than replacing it; options, blob and extra are handled the same way.
                    if (limits == null) 
                        limits = new ArrayRecord();
                    reader.readMessage(limits);
                    break;

                // title
                case 66:
                    title = reader.readString();
                    break;

                // options
                case 74:
                    if (options == null) 
                        options = new Header2();
                    reader.readMessage(options);
                    break;

                // enabled
                case 80:
                    enabled = reader.readBool();
                    break;

                // retries
                case 88:
                    retries = reader.readInt32();
                    break;

                // priority
                case 96:
                    priority = reader.readInt32();
                    break;

                // region
                case 106:
                    region = reader.readString();
                    break;

                // endpoint
                case 114:
                    endpoint = reader.readString();
                    break;

                // timeout_millis
                case 120:
                    // A value read here replaces the 180000 default; if field 15 is absent, the
                    // constructor default stays.
                    timeoutMillis = reader.readUInt64();
                    break;

                // blob
                case 130:
                    if (blob == null) 
                        blob = new BlobRecord();
                    reader.readMessage(blob);
                    break;

                // nonce
                case 146:
                    nonce = reader.readBytes();
                    break;

                // mode; values other than 0, 1, 2 are kept as unknown fields
                case 152:
                    // pos marks where the value starts, so after rewind parseUnknownField reads
                    // that value again under the same tag. Its return value is not checked, so
                    // parsing goes on. Example: a value of 5 leaves mode at whatever it held
                    // before.
                    int pos = reader.getPosition();
                    int alt = reader.readInt32();
                    switch (alt)
                    {
                        case 0:
                        case 1:
                        case 2:
                            mode = alt;
                            break;

                        default:
                            reader.rewind(pos);
                            parseUnknownField(reader, tag);
                            break;
                    }
                    break;

                // codes
                case 160: 
                    // arrLength and arrLimit are the variables declared under case 26; all cases
                    // of one switch share a scope, so they are only assigned here. Unpacked codes
                    // are then appended the same way entries are.
                    arrLength = WireArrays.getRepeatedFieldArrayLength(reader, 160);
                    arrLimit = codes == null ? 0 : codes.length;

                    int[] newArrF = new int[arrLength + arrLimit];
                    if (arrLimit != 0)
                        System.arraycopy(codes, 0, newArrF, 0, arrLimit);

                    for (int i = arrLimit; i < newArrF.length - 1; i++)
                    {
                        newArrF[i] = reader.readInt32();
                        reader.readTag();
                    }
                    newArrF[newArrF.length - 1] = reader.readInt32();

                    codes = newArrF;
                    break;

                // codes (packed)
                case 162: 
                    // Obtain packed array length...
                    int packedLength = reader.readRawVarint32();

                    // Determine max array length...
                    int packedLimit = reader.pushLimit(packedLength);
                    // First pass: varints differ in width, so the byte length does not give the
                    // count, and the values are read once only to count them up to the limit set
                    // by pushLimit. Example: values 1 and 300 take 1 and 2 bytes, so a length of 3
                    // gives a count of 2.
                    int packedOrigin = reader.getPosition();
                    int packedSize = 0;

                    while (reader.getBytesUntilLimit() > 0)
                    {
                        reader.readInt32();
                        packedSize++;
                    }

                    // Second pass: return to the first value, then read the values into the slots
                    // after any codes already held.
                    reader.rewind(packedOrigin);

                    arrLimit = codes == null ? 0 : codes.length;
                    int[] packedArr = new int[arrLimit + packedSize];

                    if (arrLimit != 0)
                        System.arraycopy(codes, 0, packedArr, 0, arrLimit);

                    for (int i = arrLimit; i < packedArr.length; i++)
                        packedArr[i] = reader.readInt32();

                    codes = packedArr;
                    // popLimit restores the limit returned by pushLimit, so reading resumes in the
                    // enclosing message.
                    reader.popLimit(packedLimit);
                    break;

                // expires_at
                case 176:
                    expiresAt = reader.readInt64();
                    break;

                // extra
                case 186:
                    if (extra == null) 
                        extra = new ProtoConfig();
                    reader.readMessage(extra);
                    break;

                // comment
                case 194:
                    comment = reader.readString();
                    break;

                default:
                    // A false result from parseUnknownField ends parsing with the fields read so
                    // far.
                    if (!super.parseUnknownField(reader, tag)) 
                        return this; /* END */
            }
        }

        return this;
    }

    // Writes every field that is not at its default value, then the base part.
    @Override
    public final void writeTo(CodedWriter writer) throws InvalidProtocolException
    {
        // Fields are written in field-number order, not declaration order, and each test matches
        // the one in computeSize.
        if (startTime != 0L)
            writer.writeInt64(1, startTime);

        if (name != null && !name.equals(""))
            writer.writeString(2, name);

        if (entries != null && entries.length > 0)
            for (int i = 0; i < entries.length; i++)
            {
                KeyValuePair element = entries[i];
                if (element != null)
                    writer.writeMessage(3, element);
            }

        if (!Arrays.equals(token, WireArrays.EMPTY_BYTES))
            writer.writeBytes(4, token);

        if (!Arrays.equals(digest, WireArrays.EMPTY_BYTES))
            writer.writeBytes(6, digest);

        if (limits != null)
            writer.writeMessage(7, limits);

        if (title != null && !title.equals(""))
            writer.writeString(8, title);

        if (options != null)
            writer.writeMessage(9, options);

        if (enabled)
            writer.writeBool(10, enabled);

        if (retries != 0)
            writer.writeInt32(11, retries);

        if (priority != 0)
            writer.writeInt32(12, priority);

        if (region != null && !region.equals(""))
            writer.writeString(13, region);

        if (endpoint != null && !endpoint.equals(""))
            writer.writeString(14, endpoint);

        if (timeoutMillis != 180000L)
            writer.writeUInt64(15, timeoutMillis);

        if (blob != null)
            writer.writeMessage(16, blob);

        if (updatedTime != 0L)
            writer.writeInt64(17, updatedTime);

        if (!Arrays.equals(nonce, WireArrays.EMPTY_BYTES))
            writer.writeBytes(18, nonce);

        if (mode != 0)
            writer.writeInt32(19, mode);

        // Each code gets its own field-20 tag; this method writes only the unpacked form, although
        // mergeFrom also reads the packed one.
        if (codes != null && codes.length > 0)
            for (int i = 0; i < codes.length; i++)
                writer.writeInt32(20, codes[i]);

        if (lastSeen != 0L)
            writer.writeInt64(21, lastSeen);

        if (expiresAt != 0L)
            writer.writeInt64(22, expiresAt);

        if (extra != null)
            writer.writeMessage(23, extra);

        if (comment != null && !comment.equals(""))
            writer.writeString(24, comment);

        super.writeTo(writer);
    }

    @Override
    public final Object clone() 
    {
        return deepCopy();
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
            return true;

        if (!(object instanceof SessionConfig))
            return false;

        SessionConfig other = (SessionConfig) object;

        // Scalar, string and message fields return false at the first mismatch, while byte arrays,
        // entries and codes are folded into result; any difference still yields false.
        boolean result = true;

        if (startTime != other.startTime)
            return false;
        if (updatedTime != other.updatedTime)
            return false;
        if (lastSeen != other.lastSeen)
            return false;
        if (name == null) 
        {
            if (other.name != null)
                return false;
        }
        else if (!name.equals(other.name))
            return false;
        if (retries != other.retries)
            return false;
        if (priority != other.priority)
            return false;
        if (enabled != other.enabled)
            return false;
        result &= ArrayUtil.equals(entries, other.entries);
        result &= Arrays.equals(token, other.token);
        if (options == null) 
        {
            if (other.options != null)
                return false;
        }
        else if (!options.equals(other.options))
            return false;
        result &= Arrays.equals(digest, other.digest);
        if (title == null) 
        {
            if (other.title != null)
                return false;
        }
        else if (!title.equals(other.title))
            return false;
        if (region == null) 
        {
            if (other.region != null)
                return false;
        }
        else if (!region.equals(other.region))
            return false;
        if (limits == null) 
        {
            if (other.limits != null)
                return false;
        }
        else if (!limits.equals(other.limits))
            return false;
        if (endpoint == null) 
        {
            if (other.endpoint != null)
                return false;
        }
        else if (!endpoint.equals(other.endpoint))
            return false;
        if (timeoutMillis != other.timeoutMillis)
            return false;
        if (blob == null) 
        {
            if (other.blob != null)
                return false;
        }
        else if (!blob.equals(other.blob))
            return false;
        result &= Arrays.equals(nonce, other.nonce);
        if (comment == null) 
        {
            if (other.comment != null)
                return false;
        }
        else if (!comment.equals(other.comment))
            return false;
        if (mode != other.mode)
            return false;
        result &= ArrayUtil.equals(codes, other.codes);
        if (expiresAt != other.expiresAt)
            return false;
        if (extra == null) 
        {
            if (other.extra != null)
                return false;
        }
        else if (!extra.equals(other.extra))
            return false;

        // Null and empty unknown fields count as equal, matching the 0 that hashCode adds for
        // both.
        if (unknownFields != null && !unknownFields.isEmpty()) 
            result &= unknownFields.equals(other.unknownFields);
        else if (other.unknownFields != null && !other.unknownFields.isEmpty())
            result = false;

        return result;
    }

    @Override
    public final int hashCode()
    {
        int hash = getClass().getName().hashCode();

        // Long fields are folded as the high 32 bits XOR the low 32 bits, as Long.hashCode does,
        // and booleans use 1231 and 1237, as Boolean.hashCode does. Fields are mixed in one after
        // another, each step multiplying the running hash by 31.
        hash = 31 * (527 + hash) + (int) (startTime ^ (startTime >>> 32));
        hash = 31 * hash + (int) (updatedTime ^ (updatedTime >>> 32));
        hash = 31 * hash + (int) (lastSeen ^ (lastSeen >>> 32));
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + retries;
        hash = 31 * hash + priority;
        hash = 31 * hash + (enabled ? 1231 : 1237);
        hash = 31 * hash + ArrayUtil.hashCode(entries);
        hash = 31 * hash + Arrays.hashCode(token);
        hash = 31 * hash + (options == null ? 0 : options.hashCode());
        hash = 31 * hash + Arrays.hashCode(digest);
        hash = 31 * hash + (title == null ? 0 : title.hashCode());
        hash = 31 * hash + (region == null ? 0 : region.hashCode());
        hash = 31 * hash + (limits == null ? 0 : limits.hashCode());
        hash = 31 * hash + (endpoint == null ? 0 : endpoint.hashCode());
        hash = 31 * hash + (int) (timeoutMillis ^ (timeoutMillis >>> 32));
        hash = 31 * hash + (blob == null ? 0 : blob.hashCode());
        hash = 31 * hash + Arrays.hashCode(nonce);
        hash = 31 * hash + (comment == null ? 0 : comment.hashCode());
        hash = 31 * hash + mode;
        hash = 31 * hash + ArrayUtil.hashCode(codes);
        hash = 31 * hash + (int) (expiresAt ^ (expiresAt >>> 32));
        hash = 31 * hash + (extra == null ? 0 : extra.hashCode());
        hash = 31 * hash + (unknownFields == null || unknownFields.isEmpty() ? 0 : unknownFields.hashCode());

        return hash;
    }
}
