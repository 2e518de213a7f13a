/*
 * Message carrying a byte payload, a list of byte chunks, a flag and a label, read and written in
 * the protocol-buffer wire format through CodedReader and CodedWriter. mergeFrom fills the fields
 * from tagged input and appends chunks to those already held. computeSize and writeTo walk the
 * same fields and skip any still at its constructor default, so the two must change together.
 * clone, copy and copyMessage all end in deepCopy, and equals and hashCode cover every field plus
 * the unknown fields.
 */
package unnamed;

import java.util.Arrays;

public final class BlobRecord extends ExtendableMessage implements Cloneable
{
    // bytes payload = 1;
    private byte[] payload;
    // string label = 4;
    private String label;
    // repeated bytes chunks = 2;
    private byte[][] chunks;
    // bool flag = 3;
    private boolean flag;

    /**
     * Each value here is the default that computeSize and writeTo test against, so a fresh record
     * encodes only the base part.
     */
    public BlobRecord()
    {
        payload = WireArrays.EMPTY_BYTES;
        label = "";
        chunks = WireArrays.EMPTY_BYTES_ARRAY;
        flag = false;

        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * super.copy() calls the base implementation, not this class's copy override, so there is no
     * loop back through clone. chunks.clone() copies only the outer array, so both records then
     * refer to the same inner byte arrays.
     */
    private BlobRecord deepCopy()
    {
        BlobRecord clone;

        try 
        {
            clone = (BlobRecord) super.copy();
        } 
        catch (CloneNotSupportedException e) 
        {
            // Should not happen
            throw new AssertionError(e);
        }

        // Deep copy array fields
        if (this.chunks != null && this.chunks.length > 0) 
            clone.chunks = this.chunks.clone();

        return clone;
    }

    // Size of every field that is not at its default value, plus the base size.
    @Override
    protected final int computeSize()
    {
        int size = super.computeSize();

        // Arrays.equals compares content, so any zero-length payload counts as default and adds
        // nothing.
        if (!Arrays.equals(payload, WireArrays.EMPTY_BYTES))
            size += CodedWriter.computeBytesSize(1, payload);

        // Null elements are skipped here, as they are in writeTo. Each element costs its size from
        // computeBytesSizeNoTag plus one tag byte, because tag 18 is under 128 and fits in one
        // varint byte. Example: two non-null chunks and one null add 2 tag bytes.
        if (chunks != null && chunks.length > 0)
        {
            int dataSize = 0;
            int elements = 0;

            for (int i = 0; i < chunks.length; i++)
            {
                byte[] element = chunks[i];
                if (element != null)
                {
                    elements++;
                    dataSize += CodedWriter.computeBytesSizeNoTag(element);
                }
            }

            // tag size = 1 byte...
            size += dataSize + elements * 1;
        }

        if (flag)
            size += CodedWriter.computeTagSize(3) + 1;

        if (label != null && !label.equals(""))
            size += CodedWriter.computeStringSize(4, label);

        return size;
    }

    @Override
    public final ExtendableMessage copy()
    {
        return (BlobRecord) clone();
    }

    @Override
    public final Mergeable copyMessage() 
    {
        return (BlobRecord) clone();
    }

    /**
     * Each tag is the field number shifted left three bits plus the wire type, so 10 is field 1
     * length-delimited and 24 is field 3 varint. A repeated single field keeps its last value.
     */
    @Override
    public final Mergeable mergeFrom(CodedReader reader)
    {
        int tag;

        while ((tag = reader.readTag()) != 0)
        {
            switch (tag)
            {
                // payload
                case 10:
                    payload = reader.readBytes();
                    break;

                // label
                case 34:
                    label = reader.readString();
                    break;

                // chunks
                case 18: 
                    // New chunks go after those already held. Every element but the last is
                    // followed by a readTag that consumes the next chunk's tag. The last is read
                    // without one, so the outer loop sees the following field. Example: 2 held and
                    // 3 counted give 5 slots, with slots 2 and 3 filled in the loop and slot 4
                    // after it.
                    int arrLength = WireArrays.getRepeatedFieldArrayLength(reader, 18);
                    int arrLimit = chunks == null ? 0 : chunks.length;

                    byte[][] newArr = new byte[arrLength + arrLimit][];
                    if (arrLimit != 0)
                        System.arraycopy(chunks, 0, newArr, 0, arrLimit);

                    for (int i = arrLimit; i < newArr.length - 1; i++)
                    {
                        newArr[i] = reader.readBytes();
                        reader.readTag();
                    }
                    newArr[newArr.length - 1] = reader.readBytes();

                    chunks = newArr; 
                    break;

                // flag
                case 24:
                    flag = reader.readBool();
                    break;

                default:
                    // A false result from parseUnknownField ends parsing and returns the record as
                    // filled so far.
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
        if (!Arrays.equals(payload, WireArrays.EMPTY_BYTES))
            writer.writeBytes(1, payload);

        if (chunks != null && chunks.length > 0)
            for (int i = 0; i < chunks.length; i++)
            {
                byte[] element = chunks[i];
                if (element != null)
                    writer.writeBytes(2, element);
            }

        if (flag)
            writer.writeBool(3, flag);

        if (label != null && !label.equals(""))
            writer.writeString(4, label);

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

        if (!(object instanceof BlobRecord))
            return false;

        BlobRecord other = (BlobRecord) object;

        boolean result = true;

        // Array fields are folded into result, while a label mismatch returns at once; any
        // difference still yields false.
        result &= Arrays.equals(payload, other.payload);
        if (label == null) 
        {
            if (other.label != null)
                return false;
        }
        else if (!label.equals(other.label))
            return false;
        result &= ArrayUtil.equals(chunks, other.chunks);
        result &= flag == other.flag;

        if (unknownFields != null && !unknownFields.isEmpty()) 
            result &= unknownFields.equals(other.unknownFields);
        else if (other.unknownFields != null && !other.unknownFields.isEmpty())
            result = false;

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Null or empty unknown fields both add 0, matching equals, which treats them alike.
        int hash = getClass().getName().hashCode();

        hash = 31 * (527 + hash) + Arrays.hashCode(payload);
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        hash = 31 * hash + ArrayUtil.hashCode(chunks);
        hash = 31 * hash + (flag ? 1231 : 1237);
        hash = 31 * hash + (unknownFields == null || unknownFields.isEmpty() ? 0 : unknownFields.hashCode());

        return hash;
    }
}
