/*
 * Holds five repeated fields and converts them to and from a protobuf-style tagged wire form: two
 * arrays of strings, one of 32-bit integers and two of 64-bit integers. mergeFrom appends each
 * decoded run of values to the matching array. writeTo writes each non-null element under its own
 * tag. computeSerializedSize counts the same bytes writeTo emits, so the two must change together.
 * Tags follow field × 8 + wire type, giving names 10, aliases 18, counts 24 or packed 26, sizes 32
 * or packed 34, and offsets 40 or packed 42. clone, copy and duplicate return a copy with its own
 * arrays, and equals and hashCode cover the arrays plus any unknown fields.
 */
package unnamed;

/**
 * A record with arrays.
 */
public final class ArrayRecord extends ExtendableMessage implements Cloneable {
    /**
     * Each array starts as a shared empty constant, so an unset field costs nothing; the size,
     * write, merge and clone code all test for both null and zero length before using an array.
     */
    private String[] names = WireArrays.EMPTY_STRINGS;
    private String[] aliases = WireArrays.EMPTY_STRINGS;
    private int[] counts = WireArrays.EMPTY_INTS;
    private long[] sizes = WireArrays.EMPTY_LONGS;
    private long[] offsets = WireArrays.EMPTY_LONGS;

    /** Creates a ArrayRecord with the default values. */
    public ArrayRecord() {
        // No unknown fields yet, and cachedSize starts at -1, a value no real encoded size can
        // have.
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Copies the object through the base class, then gives the copy its own array for every
     * non-empty field so later changes to one message's arrays do not show in the other. Empty
     * arrays stay shared because a zero-length array has no elements to change.
     */
    private ArrayRecord cloneDeep() {
        final ArrayRecord cloned;
        try {
            cloned = (ArrayRecord) super.copy();
        }
        catch (CloneNotSupportedException t) {
            // The class implements Cloneable, so the checked exception is turned into an
            // AssertionError instead of being declared.
            throw new AssertionError(t);
        }

        // Clone arrays
        if (this.names != null && this.names.length > 0) {
            // Cloning a String array copies only the references, which is enough because strings
            // cannot be changed.
            cloned.names = this.names.clone();
        }
        if (this.aliases != null && this.aliases.length > 0) {
            cloned.aliases = this.aliases.clone();
        }
        if (this.counts != null && this.counts.length > 0) {
            cloned.counts = this.counts.clone();
        }
        if (this.sizes != null && this.sizes.length > 0) {
            cloned.sizes = this.sizes.clone();
        }
        if (this.offsets != null && this.offsets.length > 0) {
            cloned.offsets = this.offsets.clone();
        }
        return cloned;
    }

    /**
     * Compute the number of bytes that would be needed to encode this message.
     *
     * @return size in bytes
     */
    @Override protected final int computeSerializedSize() {
        // Starts from the base class's share of the size, then adds each repeated field in the
        // same order and with the same skip rules as writeTo.
        int size = super.computeSerializedSize();
        // Null names are skipped here just as writeTo skips them, so they add neither a tag byte
        // nor data.
        if (this.names != null && this.names.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (String value: names) {
                if (value != null) {
                    dataCount++;
                    dataSize += CodedWriter.computeStringSizeNoTag(value);
                }
            }

            size += dataSize;
            // Tag 10 is below 128 and fits in one byte, so each written string adds exactly one
            // tag byte. For names {"a", null, "b"}, dataCount is 2, so two tag bytes are added on
            // top of the two strings' encoded sizes.
            size += 1 * dataCount;
        }
        if (this.aliases != null && this.aliases.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (String value: aliases) {
                if (value != null) {
                    dataCount++;
                    dataSize += CodedWriter.computeStringSizeNoTag(value);
                }
            }

            size += dataSize;
            size += 1 * dataCount;
        }
        // Integer arrays cannot hold nulls, so every element is written and the tag bytes equal
        // the array length. This matches writeTo's unpacked output, which puts one tag before each
        // value even though packed input is also accepted.
        if (this.counts != null && this.counts.length > 0) {
            int dataSize = 0;

            for (int value: counts) {
                dataSize += CodedWriter.computeInt32SizeNoTag(value);
            }

            size += dataSize;
            size += 1 * counts.length;
        }
        if (this.sizes != null && this.sizes.length > 0) {
            int dataSize = 0;

            // Same counting for the 64-bit fields; each value's varint length comes from
            // computeInt64SizeNoTag.
            for (long value: sizes) {
                dataSize += CodedWriter.computeInt64SizeNoTag(value);
            }

            size += dataSize;
            size += 1 * sizes.length;
        }
        if (this.offsets != null && this.offsets.length > 0) {
            int dataSize = 0;

            for (long value: offsets) {
                dataSize += CodedWriter.computeInt64SizeNoTag(value);
            }

            size += dataSize;
            size += 1 * offsets.length;
        }
        return size;
    }

    /**
     * Creates a deep copy of this message.
     *
     * @return The cloned message
     */
    @Override public final ExtendableMessage copy() {
        // Returns the same independent-array copy as clone, typed as the base message.
        return (ArrayRecord) clone();
    }

    /**
     * Also returns a full copy via clone, under the Mergeable interface.
     */
    @Override public final Mergeable duplicate() {
        return (ArrayRecord) clone();
    }

    @Override
    public final Mergeable mergeFrom(final CodedReader reader) {
        // Reads tags until readTag returns 0, which marks the end of the input, or until
        // mergeUnknown declines a tag. Known fields are added to what the message already holds
        // rather than replacing it, so merging twice concatenates the arrays.
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The tag of the first value has already been read by readTag. The result is
                    // used as the number of strings in this run and sizes the new array.
                    int dataCount0 = WireArrays.repeatedFieldArrayLength(reader, 10);
                    final int i0 = this.names == null? 0 : this.names.length;
                    // The new array keeps the existing names in front. With 2 names held and a run
                    // of 3, data0 has length 5 and the new strings land at indexes 2, 3 and 4.
                    String[] data0 = new String[i0 + dataCount0];

                    if (i0 != 0) {
                        System.arraycopy(this.names, 0, data0, 0, i0);
                    }

                    // Each value except the last is followed by reading the next tag, which
                    // belongs to the same run. The tag after the last value is left for the outer
                    // readTag, so the following field is dispatched normally.
                    for (int i = i0; i < data0.length - 1; i++) {
                        data0[i] = reader.readString();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data0[i0 + dataCount0 - 1] = reader.readString();
                    this.names = data0;
                    continue;
                case 18:
                    int dataCount1 = WireArrays.repeatedFieldArrayLength(reader, 18);
                    final int i1 = this.aliases == null? 0 : this.aliases.length;
                    String[] data1 = new String[i1 + dataCount1];

                    if (i1 != 0) {
                        System.arraycopy(this.aliases, 0, data1, 0, i1);
                    }

                    for (int i = i1; i < data1.length - 1; i++) {
                        data1[i] = reader.readString();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data1[i1 + dataCount1 - 1] = reader.readString();
                    this.aliases = data1;
                    continue;
                // Unpacked counts use the same run scheme as names, reading 32-bit varints.
                case 24:
                    int dataCount2 = WireArrays.repeatedFieldArrayLength(reader, 24);
                    final int i2 = this.counts == null? 0 : this.counts.length;
                    int[] data2 = new int[i2 + dataCount2];

                    if (i2 != 0) {
                        System.arraycopy(this.counts, 0, data2, 0, i2);
                    }

                    for (int i = i2; i < data2.length - 1; i++) {
                        data2[i] = reader.readInt32();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data2[i2 + dataCount2 - 1] = reader.readInt32();
                    this.counts = data2;
                    continue;
                case 26:
                    // Packed form: count the values first, then read them.
                    int limit0 = reader.pushLimit(reader.readRawVarint32());
                    // The start position is kept so the block can be decoded twice. Varints vary
                    // in length, so the byte count alone does not give the value count. The first
                    // pass counts the values and the second fills an array of exactly that size.
                    final int start0 = reader.getPosition();
                    int dataCount3 = 0;

                    // getBytesUntilLimit reaches 0 at the end of the packed block set up by
                    // pushLimit, which stops the count there.
                    while (reader.getBytesUntilLimit() > 0) {
                        reader.readInt32();
                        dataCount3++;
                    }

                    reader.rewindToPosition(start0);
                    // Packed and unpacked input both append to counts, so a stream that mixes the
                    // two forms keeps the values in wire order.
                    final int i3 = this.counts == null? 0 : this.counts.length;
                    int[] data3 = new int[i3 + dataCount3];

                    if (i3 != 0) {
                        System.arraycopy(this.counts, 0, data3, 0, i3);
                    }

                    for (int i = i3; i < data3.length; i++) {
                        data3[i] = reader.readInt32();
                    }

                    this.counts = data3;
                    // popLimit restores the outer limit that pushLimit returned, so reading
                    // continues past the packed block.
                    reader.popLimit(limit0);
                    continue;
                // sizes uses the same unpacked run scheme, with 64-bit values.
                case 32:
                    int dataCount4 = WireArrays.repeatedFieldArrayLength(reader, 32);
                    final int i4 = this.sizes == null? 0 : this.sizes.length;
                    long[] data4 = new long[i4 + dataCount4];

                    if (i4 != 0) {
                        System.arraycopy(this.sizes, 0, data4, 0, i4);
                    }

                    for (int i = i4; i < data4.length - 1; i++) {
                        data4[i] = reader.readInt64();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data4[i4 + dataCount4 - 1] = reader.readInt64();
                    this.sizes = data4;
                    continue;
                // Packed sizes use the same two-pass decoding as tag 26, with 64-bit values.
                case 34:
                    int limit1 = reader.pushLimit(reader.readRawVarint32());
                    final int start1 = reader.getPosition();
                    int dataCount5 = 0;

                    while (reader.getBytesUntilLimit() > 0) {
                        reader.readInt64();
                        dataCount5++;
                    }

                    reader.rewindToPosition(start1);
                    final int i5 = this.sizes == null? 0 : this.sizes.length;
                    long[] data5 = new long[i5 + dataCount5];

                    if (i5 != 0) {
                        System.arraycopy(this.sizes, 0, data5, 0, i5);
                    }

                    for (int i = i5; i < data5.length; i++) {
                        data5[i] = reader.readInt64();
                    }

                    this.sizes = data5;
                    reader.popLimit(limit1);
                    continue;
                // offsets uses the same unpacked run scheme, with 64-bit values.
                case 40:
                    int dataCount6 = WireArrays.repeatedFieldArrayLength(reader, 40);
                    final int i6 = this.offsets == null? 0 : this.offsets.length;
                    long[] data6 = new long[i6 + dataCount6];

                    if (i6 != 0) {
                        System.arraycopy(this.offsets, 0, data6, 0, i6);
                    }

                    for (int i = i6; i < data6.length - 1; i++) {
                        data6[i] = reader.readInt64();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data6[i6 + dataCount6 - 1] = reader.readInt64();
                    this.offsets = data6;
                    continue;
                // Packed offsets use the same two-pass decoding as tag 26, with 64-bit values.
                case 42:
                    int limit2 = reader.pushLimit(reader.readRawVarint32());
                    final int start2 = reader.getPosition();
                    int dataCount7 = 0;

                    while (reader.getBytesUntilLimit() > 0) {
                        reader.readInt64();
                        dataCount7++;
                    }

                    reader.rewindToPosition(start2);
                    final int i7 = this.offsets == null? 0 : this.offsets.length;
                    long[] data7 = new long[i7 + dataCount7];

                    if (i7 != 0) {
                        System.arraycopy(this.offsets, 0, data7, 0, i7);
                    }

                    for (int i = i7; i < data7.length; i++) {
                        data7[i] = reader.readInt64();
                    }

                    this.offsets = data7;
                    reader.popLimit(limit2);
                    continue;
                default: {
                    // Any other tag is handed to the base class; when it returns false, parsing
                    // stops and the message is returned with what was read so far.
                    if (!super.mergeUnknown(reader, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Writes the fields in field-number order, each element under its own tag, in unpacked form
     * even for the integer arrays. Null strings are skipped, matching the size computation.
     */
    @Override public final void writeTo(final CodedWriter writer) throws InvalidProtocolException {
        if (this.names != null && this.names.length > 0) {
            for (String element: this.names) {
                if (element != null) {
                    writer.writeString(1, element);
                }
            }
        }
        if (this.aliases != null && this.aliases.length > 0) {
            for (String element: this.aliases) {
                if (element != null) {
                    writer.writeString(2, element);
                }
            }
        }
        if (this.counts != null && this.counts.length > 0) {
            for (int element: this.counts) {
                writer.writeInt32(3, element);
            }
        }
        if (this.sizes != null && this.sizes.length > 0) {
            for (long element: this.sizes) {
                writer.writeInt64(4, element);
            }
        }
        if (this.offsets != null && this.offsets.length > 0) {
            for (long element: this.offsets) {
                writer.writeInt64(5, element);
            }
        }
        // The base class's part goes last, after every known field.
        super.writeTo(writer);
    }

    /** Creates a deep copy of this {@code ArrayRecord}. */
    @Override
    public final Object clone() {
        // Delegates to cloneDeep so clone, copy and duplicate all produce copies with independent
        // arrays.
        return cloneDeep();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ArrayRecord)) {
            return false;
        }
        final ArrayRecord other = (ArrayRecord) o;
        // A null unknown-field set and an empty one are treated as the same, so messages that
        // differ only in that respect compare equal.
        return ArrayUtil.arrayEquals(this.names, other.names)
                && ArrayUtil.arrayEquals(this.aliases, other.aliases)
                && ArrayUtil.arrayEquals(this.counts, other.counts)
                && ArrayUtil.arrayEquals(this.sizes, other.sizes)
                && ArrayUtil.arrayEquals(this.offsets, other.offsets)
                && ((this.unknownFields == null || this.unknownFields.isEmpty())
                    ? (other.unknownFields == null || other.unknownFields.isEmpty())
                    : this.unknownFields.equals(other.unknownFields));
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31. Mixing in the class name keeps messages of different types with equal
        // field values from sharing a hash.
        int result = 527 + ArrayRecord.class.getName().hashCode();
        result = 31 * result + ArrayUtil.arrayHashCode(this.names);
        result = 31 * result + ArrayUtil.arrayHashCode(this.aliases);
        result = 31 * result + ArrayUtil.arrayHashCode(this.counts);
        result = 31 * result + ArrayUtil.arrayHashCode(this.sizes);
        result = 31 * result + ArrayUtil.arrayHashCode(this.offsets);
        // Null and empty unknown fields both hash to 0, matching equals, which treats them as the
        // same.
        result = 31 * result + ((this.unknownFields == null || this.unknownFields.isEmpty())
                                 ? 0
                                 : this.unknownFields.hashCode());
        return result;
    }
}
