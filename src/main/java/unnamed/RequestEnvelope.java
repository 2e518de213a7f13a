/*
 * Holds nine optional fields and encodes them in the tagged wire form, including two nested
 * messages and two repeated fields. A null field counts as absent and is neither sized nor
 * written. Because the scalars are boxed, a set value of 0 or an empty string is still written.
 * mergeFrom overwrites scalars and merges into an existing nested message instead of replacing it.
 * It also appends repeated values in unpacked or packed form and takes mode only when it is 0 to
 * 3. getCachedInstances returns one shared empty array, created on first use under a lock.
 */
package unnamed;

public final class RequestEnvelope extends ExtendableMessage<RequestEnvelope> {
    /**
     * volatile lets a thread that skips the lock in getCachedInstances still see the array after
     * another thread has assigned it.
     */
    private static volatile RequestEnvelope[] cachedInstances;
    public Integer priority = null;
    public String label = null;
    public Bundle2 detail = null;
    private Envelope extra = null;
    private Integer flags = null;
    private int[] codes = WireArrays.EMPTY_INTS;
    private String token = null;
    public Integer mode = null;
    public String[] tags = WireArrays.EMPTY_STRINGS;

    /** Creates a RequestEnvelope with the default values. */
    public RequestEnvelope() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from both
     * creating the array, so every caller gets the same zero-length array.
     */
    public static RequestEnvelope[] getCachedInstances() {
        if (cachedInstances == null) {
            synchronized (ArrayUtil.LOCK) {
                if (cachedInstances == null) {
                    cachedInstances = new RequestEnvelope[0];
                }
            }
        }
        return cachedInstances;
    }

    /**
     * Compute the number of bytes that would be needed to encode this message.
     *
     * @return size in bytes
     */
    @Override protected final int computeSerializedSize() {
        // Each field is added under the same null test that writeTo uses, so the total matches the
        // bytes written.
        int size = super.computeSerializedSize();
        if (priority != null) {
            size = CodedWriter.computeInt32Size(1, priority) + size;
        }
        if (label != null) {
            size += CodedWriter.computeStringSize(2, label);
        }
        if (detail != null) {
            size += CodedWriter.computeMessageSize(3, detail);
        }
        if (extra != null) {
            size += CodedWriter.computeMessageSize(4, extra);
        }
        if (flags != null) {
            size += CodedWriter.computeInt32Size(5, flags);
        }
        if (codes != null && codes.length > 0) {
            int dataSize = 0;

            for (int value: codes) {
                dataSize += CodedWriter.computeInt32SizeNoTag(value);
            }

            size += dataSize;
            // codes is written unpacked, one single-byte tag 48 per value, so the tag bytes equal
            // the array length. With {1, 2, 3}, 3 is added on top of the three varint lengths.
            size += 1 * codes.length;
        }
        if (token != null) {
            size += CodedWriter.computeStringSize(7, token);
        }
        if (mode != null) {
            size += CodedWriter.computeInt32Size(8, mode);
        }
        // Null tags are skipped here just as writeTo skips them. Tag 74 also fits in one byte, so
        // each written string adds one tag byte.
        if (tags != null && tags.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (String value: tags) {
                if (value != null) {
                    dataCount++;
                    dataSize += CodedWriter.computeStringSizeNoTag(value);
                }
            }
            size += dataSize;
            size += 1 * dataCount;
        }
        return size;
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
                    this.priority = reader.readInt32();
                    continue;
                case 18:
                    label = reader.readString();
                    continue;
                case 26:
                    // A new Bundle2 is made only the first time field 3 is seen. Later occurrences
                    // are read into the same object, so their contents merge rather than replace.
                    if (detail == null) {
                        detail = new Bundle2();
                    }
                    reader.readMessage(detail);
                    continue;
                case 34:
                    // extra follows the same merge rule as detail, using an Envelope.
                    if (extra == null) {
                        extra = new Envelope();
                    }
                    reader.readMessage(extra);
                    continue;
                case 40:
                    flags = reader.readInt32();
                    continue;
                case 48:
                    // The tag of the first value was already consumed by readTag, and the result
                    // sizes the new array. Existing codes stay in front, so 2 held plus a run of 3
                    // gives 5.
                    int codesLength = WireArrays.repeatedFieldArrayLength(reader, 48);
                    final int i0 = codes == null? 0 : codes.length;
                    final int[] data0 = new int[i0 + codesLength];

                    if (i0 != 0) {
                        System.arraycopy(codes, 0, data0, 0, i0);
                    }

                    // The tag between values is read inside the loop. The tag after the last value
                    // is left for the outer readTag.
                    for (int i = i0; i < data0.length - 1; i++) {
                        data0[i] = reader.readInt32();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data0[i0 + codesLength - 1] = reader.readInt32();
                    codes = data0;
                    continue;
                case 50:
                    // Packed form: count the values first, then read them.
                    int limit = reader.pushLimit(reader.readRawVarint32());
                    // Same two-pass packed decoding as elsewhere: count the varints up to the
                    // pushed limit, rewind, then fill an array of exactly that size after the
                    // existing codes.
                    final int start = reader.getPosition();
                    int count0 = 0;

                    while (reader.getBytesUntilLimit() > 0) {
                        reader.readInt32();
                        count0++;
                    }

                    reader.rewindToPosition(start);
                    final int i1 = codes == null? 0 : codes.length;
                    final int[] data1 = new int[i1 + count0];

                    if (i1 != 0) {
                        System.arraycopy(codes, 0, data1, 0, i1);
                    }

                    for (int i = i1; i < data1.length; i++) {
                        data1[i] = reader.readInt32();
                    }

                    codes = data1;
                    // Restores the outer limit so parsing continues after the packed block.
                    reader.popLimit(limit);
                    continue;
                case 58:
                    token = reader.readString();
                    continue;
                case 64:
                    // Only modes 0 to 3 are accepted; other values are kept as unknown fields.
                    int start0 = reader.getPosition();
                    int mode0 = reader.readInt32();
                    switch (mode0) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = mode0;
                            // continue applies to the outer while loop, so the next tag is read. A
                            // break would only leave the inner switch and fall through into case
                            // 74.
                            continue;
                        default: {
                            // Rewinding to just after the tag lets mergeUnknown read the value
                            // itself, so an out-of-range value is kept rather than dropped. For a
                            // value of 7, mode keeps whatever it held before.
                            reader.rewindToPosition(start0);
                            mergeUnknown(reader, tag);
                            continue;
                        }
                    }
                case 74:
                    // Tag 74 is field 9 as a length-delimited string, read with the same run
                    // scheme as codes and appended after the existing tags.
                    int tagsLength = WireArrays.repeatedFieldArrayLength(reader, 74);
                    final int i2 = this.tags == null? 0 : this.tags.length;
                    String[] data2 = new String[i2 + tagsLength];

                    if (i2 != 0) {
                        System.arraycopy(this.tags, 0, data2, 0, i2);
                    }

                    for (int i = i2; i < data2.length - 1; i++) {
                        data2[i] = reader.readString();
                        reader.readTag();
                    }

                    // For the last one, we don't need to read ReadTag.
                    data2[i2 + tagsLength - 1] = reader.readString();
                    this.tags = data2;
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

    /**
     * Writes each non-null field in field-number order, with codes unpacked and null tags skipped,
     * matching computeSerializedSize.
     */
    @Override public final void writeTo(final CodedWriter writer) throws InvalidProtocolException {
        if (this.priority != null) {
            writer.writeInt32(1, this.priority);
        }
        if (this.label != null) {
            writer.writeString(2, this.label);
        }
        if (this.detail != null) {
            writer.writeMessage(3, this.detail);
        }
        if (this.extra != null) {
            writer.writeMessage(4, this.extra);
        }
        if (this.flags != null) {
            writer.writeInt32(5, this.flags);
        }
        if (this.codes != null && this.codes.length > 0) {
            for (int element: this.codes) {
                writer.writeInt32(6, element);
            }
        }
        if (this.token != null) {
            writer.writeString(7, this.token);
        }
        if (this.mode != null) {
            writer.writeInt32(8, this.mode);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (String element: this.tags) {
                if (element != null) {
                    writer.writeString(9, element);
                }
            }
        }
        // The base class's part goes after the known fields.
        super.writeTo(writer);
    }
}
