/*
 * Holds one record of many optional scalar, string and nested-message fields and converts it to
 * and from the protocol-buffer wire format. A null field is absent: computeSerializedSize and
 * writeTo skip it, and mergeFrom sets it only when its tag appears. writeTo emits fields in
 * field-number order and then lets the superclass write its part. computeSerializedSize adds the
 * matching sizes to the superclass size, so the two methods must change together. mergeFrom
 * overwrites scalars, merges nested messages into existing instances and appends repeated items.
 */
package unnamed;

/**
 * The superclass takes part through super.computeSerializedSize, super.parseUnknownField and
 * super.writeTo.
 */
public final class RecordMessage extends ExtendableMessage<RecordMessage> {
    /**
     * Field 48; mergeFrom stores only the enum values 0, 1, 2 and 1000 and hands any other value
     * to parseUnknownField.
     */
    public Integer sortOrder; // 48 (int32)
    
    /**
     * Field 49, with the same accepted values as sortOrder.
     */
    public Integer priority; // 49 (int32)
    
    /**
     * Field 56, with the same accepted values as sortOrder.
     */
    public Integer state; // 56 (int32)
    
    /**
     * Read with readEnum, which accepts only 0 to 6, yet sized and written as int32.
     */
    public Integer errorCode; // 26 (int32)
    
    /**
     * Starts the cached size at -1, a value no real serialized size can equal.
     */
    public RecordMessage() {
        cachedSize = -1;
    }
    
    /**
     * Fields are not declared in field-number order; the trailing comment numbers, not this order,
     * decide where each is written.
     */
    public String name = null; // 1 (string)
    public String title = null; // 2 (string)
    /**
     * Int64 fields are boxed so that null can mean absent, distinct from a stored 0.
     */
    public Long createdAt = null; // 3 (int64)
    private Long updatedAt = null; // 4 (int64)
    public Long startTime = null; // 5 (int64)
    public Long endTime = null; // 6 (int64)
    private Long durationMs = null; // 7 (int64)
    private Long offsetMs = null; // 8 (int64)
    private Long sizeBytes = null; // 9 (int64)
    private Long rowCount = null; // 10 (int64)
    private Long byteCount = null; // 11 (int64)
    public Long checksum = null; // 12 (int64)
    private String description = null; // 13 (string)
    public Long flagsA = null; // 14 (int64)
    public Long flagsB = null; // 15 (int64)
    public Long flagsC = null; // 16 (int64)
    public Long flagsD = null; // 17 (int64)
    private Long retryCount = null; // 18 (int64)
    private Long maxRetries = null; // 19 (int64)
    public Long lastSeen = null; // 20 (int64)
    public Long ownerId = null; // 22 (int64)
    public Long groupId = null; // 23 (int64)
    public String category = null; // 27 (string)
    public String locale = null; // 29 (string)
    public Long versionA = null; // 31 (int64)
    public Long versionB = null; // 32 (int64)
    public Long versionC = null; // 33 (int64)
    public String source = null; // 34 (string)
    public Long startOffset = null; // 35 (int64)
    public Long endOffset = null; // 36 (int64)
    public Long score = null; // 37 (int64)
    /**
     * Parsed contents of tag 306 are merged into this instance when it already exists, rather than
     * into a fresh one.
     */
    private ProtoDetails details = null; // 38 (message)
    public Long weightA = null; // 39 (int64)
    public Long weightB = null; // 40 (int64)
    public Long weightC = null; // 41 (int64)
    public Long weightD = null; // 42 (int64)
    /**
     * Starts as an empty array rather than null; mergeFrom appends to it, and null entries are
     * skipped on output.
     */
    public UsageMetrics[] items = UsageMetrics.getEmptyArray(); // 43 (message)
    public Long limitA = null; // 44 (int64)
    public Long limitB = null; // 45 (int64)
    public String mimeType = null; // 46 (string)
    public String url = null; // 47 (string)
    /**
     * A single UsageMetrics at field 50, separate from the repeated items at field 43.
     */
    public UsageMetrics header = null; // 50 (message)
    public Long rateA = null; // 51 (int64)
    public Long rateB = null; // 52 (int64)
    private Long totalA = null; // 53 (int64)
    private Long totalB = null; // 54 (int64)
    private Long totalC = null; // 55 (int64)
    public ProtoFooter footer = null; // 57 (message)
    private Long serial = null; // 58 (int64)
    /**
     * Declared near the end but emitted between fields 20 and 22 by both the size and write
     * methods.
     */
    private Long expiresAt = null; // 21 (int64)
    public String token = null; // 24 (string)
    /**
     * Absent when null; any set value, true or false, is written.
     */
    public Boolean enabled = null; // 28 (bool)
    private String label = null; // 30 (string)
    public Long revision = null; // 25 (int64)
    /**
     * Field 201 uses wire tag 1610 (201 * 8 + 2).
     */
    public ProtoExtension extension = null; // 201 (message)

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size so that whatever super.writeTo emits is counted too.
        int size = super.computeSerializedSize();
        if (name != null) {
            // Each present field adds the size of its tag plus its encoded value; the field
            // numbers and types here must match those used in writeTo.
            size += CodedWriter.computeStringSize(1, name);
        }
        if (title != null) {
            size += CodedWriter.computeStringSize(2, title);
        }
        if (createdAt != null) {
            size += CodedWriter.computeInt64Size(3, createdAt);
        }
        if (updatedAt != null) {
            size += CodedWriter.computeInt64Size(4, updatedAt);
        }
        if (startTime != null) {
            size += CodedWriter.computeInt64Size(5, startTime);
        }
        if (endTime != null) {
            size += CodedWriter.computeInt64Size(6, endTime);
        }
        if (durationMs != null) {
            size += CodedWriter.computeInt64Size(7, durationMs);
        }
        if (offsetMs != null) {
            size += CodedWriter.computeInt64Size(8, offsetMs);
        }
        if (sizeBytes != null) {
            size += CodedWriter.computeInt64Size(9, sizeBytes);
        }
        if (rowCount != null) {
            size += CodedWriter.computeInt64Size(10, rowCount);
        }
        if (byteCount != null) {
            size += CodedWriter.computeInt64Size(11, byteCount);
        }
        if (checksum != null) {
            size += CodedWriter.computeInt64Size(12, checksum);
        }
        if (description != null) {
            size += CodedWriter.computeStringSize(13, description);
        }
        if (flagsA != null) {
            size += CodedWriter.computeInt64Size(14, flagsA);
        }
        if (flagsB != null) {
            size += CodedWriter.computeInt64Size(15, flagsB);
        }
        if (flagsC != null) {
            size += CodedWriter.computeInt64Size(16, flagsC);
        }
        if (flagsD != null) {
            size += CodedWriter.computeInt64Size(17, flagsD);
        }
        if (retryCount != null) {
            size += CodedWriter.computeInt64Size(18, retryCount);
        }
        if (maxRetries != null) {
            size += CodedWriter.computeInt64Size(19, maxRetries);
        }
        if (lastSeen != null) {
            size += CodedWriter.computeInt64Size(20, lastSeen);
        }
        if (expiresAt != null) {
            size += CodedWriter.computeInt64Size(21, expiresAt);
        }
        if (ownerId != null) {
            size += CodedWriter.computeInt64Size(22, ownerId);
        }
        if (groupId != null) {
            size += CodedWriter.computeInt64Size(23, groupId);
        }
        if (token != null) {
            size += CodedWriter.computeStringSize(24, token);
        }
        if (revision != null) {
            size += CodedWriter.computeInt64Size(25, revision);
        }
        if (errorCode != null) {
            // Sized as int32 because writeTo writes it with writeInt32; changing one without the
            // other makes the computed size disagree with the bytes written.
            size += CodedWriter.computeInt32Size(26, errorCode);
        }
        if (category != null) {
            size += CodedWriter.computeStringSize(27, category);
        }
        if (enabled != null) {
            // a bool takes its tag plus one byte
            size += CodedWriter.computeTagSize(28) + 1;
        }
        if (locale != null) {
            size += CodedWriter.computeStringSize(29, locale);
        }
        if (label != null) {
            size += CodedWriter.computeStringSize(30, label);
        }
        if (versionA != null) {
            size += CodedWriter.computeInt64Size(31, versionA);
        }
        if (versionB != null) {
            size += CodedWriter.computeInt64Size(32, versionB);
        }
        if (versionC != null) {
            size += CodedWriter.computeInt64Size(33, versionC);
        }
        if (source != null) {
            size += CodedWriter.computeStringSize(34, source);
        }
        if (startOffset != null) {
            size += CodedWriter.computeInt64Size(35, startOffset);
        }
        if (endOffset != null) {
            size += CodedWriter.computeInt64Size(36, endOffset);
        }
        if (score != null) {
            size += CodedWriter.computeInt64Size(37, score);
        }
        if (details != null) {
            // Each nested message counts as one length-delimited field, here field 38.
            size += CodedWriter.computeMessageSize(38, details);
        }
        if (weightA != null) {
            size += CodedWriter.computeInt64Size(39, weightA);
        }
        if (weightB != null) {
            size += CodedWriter.computeInt64Size(40, weightB);
        }
        if (weightC != null) {
            size += CodedWriter.computeInt64Size(41, weightC);
        }
        if (weightD != null) {
            size += CodedWriter.computeInt64Size(42, weightD);
        }
        // Each non-null element counts as its own field-43 entry; null elements add nothing,
        // matching writeTo.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                UsageMetrics element = items[i];
                if (element != null) {
                    size += CodedWriter.computeMessageSize(43, element);
                }
            }
        }
        if (limitA != null) {
            size += CodedWriter.computeInt64Size(44, limitA);
        }
        if (limitB != null) {
            size += CodedWriter.computeInt64Size(45, limitB);
        }
        if (mimeType != null) {
            size += CodedWriter.computeStringSize(46, mimeType);
        }
        if (url != null) {
            size += CodedWriter.computeStringSize(47, url);
        }
        if (sortOrder != null) {
            size += CodedWriter.computeInt32Size(48, sortOrder);
        }
        if (priority != null) {
            size += CodedWriter.computeInt32Size(49, priority);
        }
        if (header != null) {
            size += CodedWriter.computeMessageSize(50, header);
        }
        if (rateA != null) {
            size += CodedWriter.computeInt64Size(51, rateA);
        }
        if (rateB != null) {
            size += CodedWriter.computeInt64Size(52, rateB);
        }
        if (totalA != null) {
            size += CodedWriter.computeInt64Size(53, totalA);
        }
        if (totalB != null) {
            size += CodedWriter.computeInt64Size(54, totalB);
        }
        if (totalC != null) {
            size += CodedWriter.computeInt64Size(55, totalC);
        }
        if (state != null) {
            size += CodedWriter.computeInt32Size(56, state);
        }
        if (footer != null) {
            size += CodedWriter.computeMessageSize(57, footer);
        }
        if (serial != null) {
            size += CodedWriter.computeInt64Size(58, serial);
        }
        if (extension != null) {
            size += CodedWriter.computeMessageSize(201, extension);
        }
        // The total must equal the number of bytes writeTo produces.
        return size;
    }

    @Override
    public final Mergeable mergeFrom(ProtoReader reader) {
        // Reads one tag at a time until the input ends or the superclass declines an unknown tag;
        // fields may arrive in any order.
        while (true) {
            // A tag is field number * 8 plus wire type: 0 for varints, and 2 for length-delimited
            // strings and messages.
            int tag = reader.readTag();
            switch (tag) {
                // Tag 0 signals no more input, so the merged message is returned.
                case 0:
                    return this;
                // 10 = 1 * 8 + 2: field 1, a length-delimited string.
                case 10: {
                    name = reader.readString();
                    break;
                }
                case 18: {
                    title = reader.readString();
                    break;
                }
                // 24 = 3 * 8 + 0: field 3 as a varint; a second occurrence overwrites the earlier
                // value.
                case 24: {
                    createdAt = new Long(reader.readInt64());
                    break;
                }
                case 32: {
                    updatedAt = new Long(reader.readInt64());
                    break;
                }
                case 40: {
                    startTime = new Long(reader.readInt64());
                    break;
                }
                case 48: {
                    endTime = new Long(reader.readInt64());
                    break;
                }
                case 56: {
                    durationMs = new Long(reader.readInt64());
                    break;
                }
                case 64: {
                    offsetMs = new Long(reader.readInt64());
                    break;
                }
                case 72: {
                    sizeBytes = new Long(reader.readInt64());
                    break;
                }
                case 80: {
                    rowCount = new Long(reader.readInt64());
                    break;
                }
                case 88: {
                    byteCount = new Long(reader.readInt64());
                    break;
                }
                case 96: {
                    checksum = new Long(reader.readInt64());
                    break;
                }
                // 106 = 13 * 8 + 2: field 13, a string.
                case 106: {
                    description = reader.readString();
                    break;
                }
                case 112: {
                    flagsA = new Long(reader.readInt64());
                    break;
                }
                case 120: {
                    flagsB = new Long(reader.readInt64());
                    break;
                }
                // 128 = 16 * 8: from field 16 on, tags exceed 127 and take two varint bytes.
                case 128: {
                    flagsC = new Long(reader.readInt64());
                    break;
                }
                case 136: {
                    flagsD = new Long(reader.readInt64());
                    break;
                }
                case 144: {
                    retryCount = new Long(reader.readInt64());
                    break;
                }
                case 152: {
                    maxRetries = new Long(reader.readInt64());
                    break;
                }
                case 160: {
                    lastSeen = new Long(reader.readInt64());
                    break;
                }
                case 168: {
                    expiresAt = new Long(reader.readInt64());
                    break;
                }
                case 176: {
                    ownerId = new Long(reader.readInt64());
                    break;
                }
                case 184: {
                    groupId = new Long(reader.readInt64());
                    break;
                }
                case 194: {
                    token = reader.readString();
                    break;
                }
                case 200: {
                    revision = new Long(reader.readInt64());
                    break;
                }
                // 208 = 26 * 8: the errorCode enum. The position is saved before readEnum so that
                // an out-of-range value can be read again; a value of 9, for example, leaves
                // errorCode unchanged and is passed to parseUnknownField instead.
                case 208: {
                    int position = reader.getPosition();
                    int value = reader.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            errorCode = new Integer(value);
                            break;
                        default:
                            // Rewinding before parseUnknownField lets it read the same varint
                            // again rather than the bytes after it.
                            reader.rewind(position);
                            parseUnknownField(reader, tag);
                            break;
                    }
                    break;
                }
                case 218: {
                    category = reader.readString();
                    break;
                }
                // 224 = 28 * 8: the bool field 28.
                case 224: {
                    enabled = new Boolean(reader.readBool());
                    break;
                }
                case 234: {
                    locale = reader.readString();
                    break;
                }
                case 242: {
                    label = reader.readString();
                    break;
                }
                case 248: {
                    versionA = new Long(reader.readInt64());
                    break;
                }
                case 256: {
                    versionB = new Long(reader.readInt64());
                    break;
                }
                case 264: {
                    versionC = new Long(reader.readInt64());
                    break;
                }
                case 274: {
                    source = reader.readString();
                    break;
                }
                case 280: {
                    startOffset = new Long(reader.readInt64());
                    break;
                }
                case 288: {
                    endOffset = new Long(reader.readInt64());
                    break;
                }
                case 296: {
                    score = new Long(reader.readInt64());
                    break;
                }
                // 306 = 38 * 8 + 2: details. An existing instance is reused, so a second
                // occurrence merges into the first.
                case 306: {
                    if (details == null) {
                        details = new ProtoDetails();
                    }
                    // Reads the length-delimited payload into the given instance.
                    reader.readMessage(details);
                    break;
                }
                case 312: {
                    weightA = new Long(reader.readInt64());
                    break;
                }
                case 320: {
                    weightB = new Long(reader.readInt64());
                    break;
                }
                case 328: {
                    weightC = new Long(reader.readInt64());
                    break;
                }
                case 336: {
                    weightD = new Long(reader.readInt64());
                    break;
                }
                // 346 = 43 * 8 + 2: repeated items. The whole run of consecutive field-43 entries
                // is read in one pass and appended after any items already present.
                case 346: {
                    // Number of consecutive field-43 entries starting at the current one; it sizes
                    // the grown array.
                    int count = WireArrays.countRepeated(reader, 346);
                    // A null items array is treated as empty.
                    int old = (items == null) ? 0 : items.length;
                    UsageMetrics[] newArray = new UsageMetrics[old + count];
                    if (old != 0) {
                        // Existing items are kept ahead of the new ones, so merging appends rather
                        // than replaces.
                        System.arraycopy(items, 0, newArray, 0, old);
                    }
                    // Fills every new slot except the last. For example, with 2 old items and a
                    // count of 3 the array has 5 slots, and this loop fills indices 2 and 3.
                    for (int i = old; i < newArray.length - 1; i++) {
                        newArray[i] = new UsageMetrics();
                        reader.readMessage(newArray[i]);
                        // Consumes the tag of the next entry in the run so that the next
                        // readMessage starts at its payload.
                        reader.readTag();
                    }
                    // The last entry is read without consuming the following tag, which is left
                    // for readTag at the top of the outer loop; in the example this fills index 4.
                    newArray[newArray.length - 1] = new UsageMetrics();
                    reader.readMessage(newArray[newArray.length - 1]);
                    // The field is replaced only after all entries are read, so items stays
                    // unchanged if a read throws part-way.
                    items = newArray;
                    break;
                }
                case 352: {
                    limitA = new Long(reader.readInt64());
                    break;
                }
                case 360: {
                    limitB = new Long(reader.readInt64());
                    break;
                }
                case 370: {
                    mimeType = reader.readString();
                    break;
                }
                case 378: {
                    url = reader.readString();
                    break;
                }
                // 384 = 48 * 8: the sortOrder enum, checked as at tag 208 but against its own
                // value set.
                case 384: {
                    int position = reader.getPosition();
                    int value = reader.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            sortOrder = new Integer(value);
                            break;
                        default:
                            reader.rewind(position);
                            parseUnknownField(reader, tag);
                            break;
                    }
                    break;
                }
                // 392 = 49 * 8: the priority enum.
                case 392: {
                    int position = reader.getPosition();
                    int value = reader.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            priority = new Integer(value);
                            break;
                        default:
                            reader.rewind(position);
                            parseUnknownField(reader, tag);
                            break;
                    }
                    break;
                }
                // 402 = 50 * 8 + 2: header, merged into an existing instance as details is.
                case 402: {
                    if (header == null) {
                        header = new UsageMetrics();
                    }
                    reader.readMessage(header);
                    break;
                }
                case 408: {
                    rateA = new Long(reader.readInt64());
                    break;
                }
                case 416: {
                    rateB = new Long(reader.readInt64());
                    break;
                }
                case 424: {
                    totalA = new Long(reader.readInt64());
                    break;
                }
                case 432: {
                    totalB = new Long(reader.readInt64());
                    break;
                }
                case 440: {
                    totalC = new Long(reader.readInt64());
                    break;
                }
                // 448 = 56 * 8: the state enum.
                case 448: {
                    int position = reader.getPosition();
                    int value = reader.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            state = new Integer(value);
                            break;
                        default:
                            reader.rewind(position);
                            parseUnknownField(reader, tag);
                            break;
                    }
                    break;
                }
                // 458 = 57 * 8 + 2: footer.
                case 458: {
                    if (footer == null) {
                        footer = new ProtoFooter();
                    }
                    reader.readMessage(footer);
                    break;
                }
                case 464: {
                    serial = new Long(reader.readInt64());
                    break;
                }
                // 1610 = 201 * 8 + 2: extension, merged in place.
                case 1610: {
                    if (extension == null) {
                        extension = new ProtoExtension();
                    }
                    reader.readMessage(extension);
                    break;
                }
                // Unrecognized tags go to the superclass; a false result ends parsing and returns
                // the message as merged so far.
                default: {
                    if (!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter writer) throws InvalidProtocolException {
        // Writes fields in ascending field-number order, which differs from their declaration
        // order; the fields and their encodings must mirror computeSerializedSize.
        if (name != null) {
            writer.writeString(1, name);
        }
        if (title != null) {
            writer.writeString(2, title);
        }
        if (createdAt != null) {
            writer.writeInt64(3, createdAt);
        }
        if (updatedAt != null) {
            writer.writeInt64(4, updatedAt);
        }
        if (startTime != null) {
            writer.writeInt64(5, startTime);
        }
        if (endTime != null) {
            writer.writeInt64(6, endTime);
        }
        if (durationMs != null) {
            writer.writeInt64(7, durationMs);
        }
        if (offsetMs != null) {
            writer.writeInt64(8, offsetMs);
        }
        if (sizeBytes != null) {
            writer.writeInt64(9, sizeBytes);
        }
        if (rowCount != null) {
            writer.writeInt64(10, rowCount);
        }
        if (byteCount != null) {
            writer.writeInt64(11, byteCount);
        }
        if (checksum != null) {
            writer.writeInt64(12, checksum);
        }
        if (description != null) {
            writer.writeString(13, description);
        }
        if (flagsA != null) {
            writer.writeInt64(14, flagsA);
        }
        if (flagsB != null) {
            writer.writeInt64(15, flagsB);
        }
        if (flagsC != null) {
            writer.writeInt64(16, flagsC);
        }
        if (flagsD != null) {
            writer.writeInt64(17, flagsD);
        }
        if (retryCount != null) {
            writer.writeInt64(18, retryCount);
        }
        if (maxRetries != null) {
            writer.writeInt64(19, maxRetries);
        }
        if (lastSeen != null) {
            writer.writeInt64(20, lastSeen);
        }
        if (expiresAt != null) {
            writer.writeInt64(21, expiresAt);
        }
        if (ownerId != null) {
            writer.writeInt64(22, ownerId);
        }
        if (groupId != null) {
            writer.writeInt64(23, groupId);
        }
        if (token != null) {
            writer.writeString(24, token);
        }
        if (revision != null) {
            writer.writeInt64(25, revision);
        }
        if (errorCode != null) {
            // Both writeInt32 and readEnum use the varint wire type, so tag 208 round-trips for
            // the accepted values 0 to 6.
            writer.writeInt32(26, errorCode);
        }
        if (category != null) {
            writer.writeString(27, category);
        }
        if (enabled != null) {
            writer.writeBool(28, enabled);
        }
        if (locale != null) {
            writer.writeString(29, locale);
        }
        if (label != null) {
            writer.writeString(30, label);
        }
        if (versionA != null) {
            writer.writeInt64(31, versionA);
        }
        if (versionB != null) {
            writer.writeInt64(32, versionB);
        }
        if (versionC != null) {
            writer.writeInt64(33, versionC);
        }
        if (source != null) {
            writer.writeString(34, source);
        }
        if (startOffset != null) {
            writer.writeInt64(35, startOffset);
        }
        if (endOffset != null) {
            writer.writeInt64(36, endOffset);
        }
        if (score != null) {
            writer.writeInt64(37, score);
        }
        if (details != null) {
            writer.writeMessage(38, details);
        }
        if (weightA != null) {
            writer.writeInt64(39, weightA);
        }
        if (weightB != null) {
            writer.writeInt64(40, weightB);
        }
        if (weightC != null) {
            writer.writeInt64(41, weightC);
        }
        if (weightD != null) {
            writer.writeInt64(42, weightD);
        }
        // Writes one field-43 entry for each non-null element, in array order.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                UsageMetrics element = items[i];
                if (element != null) {
                    writer.writeMessage(43, element);
                }
            }
        }
        if (limitA != null) {
            writer.writeInt64(44, limitA);
        }
        if (limitB != null) {
            writer.writeInt64(45, limitB);
        }
        if (mimeType != null) {
            writer.writeString(46, mimeType);
        }
        if (url != null) {
            writer.writeString(47, url);
        }
        if (sortOrder != null) {
            writer.writeInt32(48, sortOrder);
        }
        if (priority != null) {
            writer.writeInt32(49, priority);
        }
        if (header != null) {
            writer.writeMessage(50, header);
        }
        if (rateA != null) {
            writer.writeInt64(51, rateA);
        }
        if (rateB != null) {
            writer.writeInt64(52, rateB);
        }
        if (totalA != null) {
            writer.writeInt64(53, totalA);
        }
        if (totalB != null) {
            writer.writeInt64(54, totalB);
        }
        if (totalC != null) {
            writer.writeInt64(55, totalC);
        }
        if (state != null) {
            writer.writeInt32(56, state);
        }
        if (footer != null) {
            writer.writeMessage(57, footer);
        }
        if (serial != null) {
            writer.writeInt64(58, serial);
        }
        if (extension != null) {
            // Field 201 is the last of this class's own fields to be written.
            writer.writeMessage(201, extension);
        }
        // The superclass part follows all declared fields, so it comes after field 201 in the
        // output.
        super.writeTo(writer);
    }
}
