/*
 * Message holding two strings, key and value, read and written in the protocol-buffer wire format.
 * mergeFrom reads them, and computeSize and writeTo skip any that is null or empty, so those two
 * must change together. Copies go through clone to deepCopy, and equals and hashCode compare both
 * strings and the unknown fields. emptyArray hands out one shared zero-length array for callers
 * that need an empty list of pairs.
 */
package unnamed;

public final class KeyValuePair extends ExtendableMessage implements Cloneable
{
    // string key = 1;
    private String key;
    // string value = 2;
    private String value;

    public KeyValuePair()
    {
        key = "";
        value = "";

        unknownFields = null;
        cachedSize = -1;
    }

    private KeyValuePair deepCopy()
    {
        KeyValuePair clone;

        try 
        {
            clone = (KeyValuePair) super.copy();
        } 
        catch (CloneNotSupportedException e) 
        {
            // Should not happen
            throw new AssertionError(e);
        }

        // Only immutable String fields; nothing to deep copy

        return clone;
    }

    /**
     * volatile makes the array written under the lock visible to threads that read it through the
     * unlocked null check in emptyArray.
     */
    private static volatile KeyValuePair[] cachedEmpty;

    /**
     * Creates the array at most once: the second null check inside the lock stops two threads that
     * both passed the first check from each making one. A zero-length array holds nothing to
     * change, so every caller can share it.
     */
    public static KeyValuePair[] emptyArray()
    {
        if (cachedEmpty == null)
            synchronized (ArrayUtil.LOCK)
            {
                if (cachedEmpty == null)
                    cachedEmpty = new KeyValuePair[0];
            }
        return cachedEmpty;
    }

    // Size of every field that is not at its default value, plus the base size.
    @Override
    protected final int computeSize()
    {
        int size = super.computeSize();

        // A null or empty key adds nothing here, and writeTo skips the same cases; value follows
        // the same rule.
        if (key != null && !key.equals(""))
            size += CodedWriter.computeStringSize(1, key);

        if (value != null && !value.equals(""))
            size += CodedWriter.computeStringSize(2, value);

        return size;
    }

    @Override
    public final ExtendableMessage copy()
    {
        return (KeyValuePair) clone();
    }

    @Override
    public final Mergeable copyMessage() 
    {
        return (KeyValuePair) clone();
    }

    @Override
    public final Mergeable mergeFrom(CodedReader reader)
    {
        int tag;

        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field number shifted
        // left three bits plus wire type 2). A later value for either field replaces an earlier
        // one.
        while ((tag = reader.readTag()) != 0)
        {
            switch (tag)
            {
                // key
                case 10:
                    key = reader.readString();
                    break;

                // value
                case 18:
                    value = reader.readString();
                    break;

                default:
                    // A false result ends parsing and returns the pair as read so far.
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
        if (key != null && !key.equals(""))
            writer.writeString(1, key);

        if (value != null && !value.equals(""))
            writer.writeString(2, value);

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

        if (!(object instanceof KeyValuePair))
            return false;

        KeyValuePair other = (KeyValuePair) object;

        boolean result = true;

        if (key == null) 
        {
            if (other.key != null)
                return false;
        }
        else if (!key.equals(other.key))
            return false;
        if (value == null) 
        {
            if (other.value != null)
                return false;
        }
        else if (!value.equals(other.value))
            return false;

        // Null and empty unknown fields count as equal here, and hashCode gives both 0.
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

        // 527 is 17 times 31; it seeds the mix with the class-name hash before the fields are
        // folded in.
        hash = 31 * (527 + hash) + (key == null ? 0 : key.hashCode());
        hash = 31 * hash + (value == null ? 0 : value.hashCode());
        hash = 31 * hash + (unknownFields == null || unknownFields.isEmpty() ? 0 : unknownFields.hashCode());

        return hash;
    }
}
