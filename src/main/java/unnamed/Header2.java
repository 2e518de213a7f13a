/*
 * Holds a version number and two strings and encodes them in the tagged wire form. Any field left
 * at its default of 0 or the empty string is skipped, so unset fields take no bytes.
 * computeSerializedSize and writeTo use the same skip tests, and mergeFrom overwrites each field
 * with the last value read for its tag. clone, copy and duplicate return a copy made by the base
 * class, and equals and hashCode compare all three fields plus the unknown fields.
 */
package unnamed;

public final class Header2 extends ExtendableMessage implements Cloneable {
    /**
     * The defaults 0 and "" are treated as absent by both the size and the write code.
     */
    private int version = 0;
    private String title = "";
    private String author = "";

    /** Creates a Header2 with the default values. */
    public Header2() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * A copy made by the base class is enough here because the fields are an int and two strings,
     * which cannot be changed.
     */
    private Header2 cloneDeep() {
        try {
            return (Header2) super.copy();
        }
        catch (CloneNotSupportedException t) {
            // The class implements Cloneable, so the checked exception is turned into an
            // AssertionError instead of being declared.
            throw new AssertionError(t);
        }
    }

    /**
     * Compute the number of bytes that would be needed to encode this message.
     *
     * @return size in bytes
     */
    @Override protected final int computeSerializedSize() {
        // Adds each field only under the same test writeTo uses, so the size matches the bytes
        // written.
        int size = super.computeSerializedSize();
        if (this.version != 0) {
            size += CodedWriter.computeInt32Size(1, this.version);
        }
        // A null title is skipped like an empty one, so the string size is never computed for
        // null.
        if (this.title != null && !this.title.equals("")) {
            size += CodedWriter.computeStringSize(2, this.title);
        }
        if (this.author != null && !this.author.equals("")) {
            size += CodedWriter.computeStringSize(3, this.author);
        }
        return size;
    }

    /**
     * Creates a copy of this message.
     *
     * @return The cloned message
     */
    @Override public final ExtendableMessage copy() {
        // Returns the base-class copy made by clone, typed as the base message.
        return (Header2) clone();
    }

    @Override public final Mergeable duplicate() {
        return (Header2) clone();
    }

    @Override
    public final Mergeable mergeFrom(final CodedReader reader) {
        // Stops when readTag returns 0 at the end of the input, or when mergeUnknown declines a
        // tag.
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint. A later occurrence of any field replaces the
                    // earlier value rather than combining with it.
                    version = reader.readInt32();
                    continue;
                case 18:
                    this.title = reader.readString();
                    continue;
                case 26:
                    this.author = reader.readString();
                    continue;
                default: {
                    // Unrecognised tags go to the base class; a false result ends parsing with the
                    // fields read so far.
                    if (!super.mergeUnknown(reader, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override public final void writeTo(final CodedWriter writer) throws InvalidProtocolException {
        if (this.version != 0) {
            writer.writeInt32(1, this.version);
        }
        if (this.title != null && !this.title.equals("")) {
            writer.writeString(2, this.title);
        }
        if (this.author != null && !this.author.equals("")) {
            writer.writeString(3, this.author);
        }
        // The base class's part goes after the known fields.
        super.writeTo(writer);
    }

    /** Creates a copy of this {@code Header2}. */
    @Override
    public final Object clone() {
        return cloneDeep();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Header2)) {
            return false;
        }
        final Header2 other = (Header2) o;
        // Compares version, then title and author, letting either string be null on both sides.
        if (this.version != other.version) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        }
        else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.author == null) {
            if (other.author != null) {
                return false;
            }
        }
        else if (!this.author.equals(other.author)) {
            return false;
        }
        // A null unknown-field set and an empty one are treated as the same.
        return (this.unknownFields == null || this.unknownFields.isEmpty())
                ? (other.unknownFields == null || other.unknownFields.isEmpty())
                : this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Starts from 17 × 31 plus the class name's hash, then folds in each field, counting a
        // null string as 0.
        int result = 527 + Header2.class.getName().hashCode();
        result = 31 * result + this.version;
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.author == null ? 0 : this.author.hashCode());
        // Null and empty unknown fields both hash to 0, matching equals.
        result = 31 * result + ((this.unknownFields == null || this.unknownFields.isEmpty())
                        ? 0
                        : this.unknownFields.hashCode());
        return result;
    }
}
