/*
 * ClientConfig is a message of strings, booleans, two range-checked int32 codes, three nested
 * messages, a byte string and two repeated fields (RequestEnvelope messages and strings), with
 * methods to size, write and parse it in the coded wire form. computeSerializedSize and writeTo go
 * through fields 1 to 15 and then 17 in one order under the same null checks, so a change in one
 * must be matched in the other. mergeFrom reads tags until tag 0 or an unhandled tag, overwriting
 * single fields, merging nested messages into existing instances and appending to the repeated
 * ones. Values of priority and level outside their accepted sets are kept as unknown fields
 * instead of being stored.
 */
package unnamed;

public final class ClientConfig extends ExtendableMessage<ClientConfig> {
    public String name = null;
    public String title = null;
    private String summary = null;
    public RequestEnvelope[] items = RequestEnvelope.getCachedInstances();
    private Boolean enabled = null;
    private String[] aliases = WireArrays.EMPTY_STRINGS;
    private String owner = null;
    private Boolean active = null;
    private Boolean visible = null;
    public Integer priority = null;
    private Integer level = null;
    public Label meta = null;
    public String tag = null;
    public Credential credential = null;
    private byte[] signature = null;
    public TimestampedName extras = null;

    public ClientConfig() {
        unknownFields = null;
        cachedSize = -1;

    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        size = super.computeSerializedSize();
        if (name != null) {
            size += CodedWriter.computeStringSize(1, name);
        }
        if (title != null) {
            size += CodedWriter.computeStringSize(2, title);
        }
        if (summary != null) {
            size += CodedWriter.computeStringSize(3, summary);
        }
        if ((items != null) && (items.length > 0)) {
            for (int i = 0; i < items.length; i++) {
                RequestEnvelope entry = items[i];
                if (null != entry)
                    size += CodedWriter.computeMessageSize(4, entry);
            }
        }
        if (enabled != null) {
            // A bool is encoded as a one-byte varint, so its size is the tag size plus 1; fields 8
            // and 9 follow the same rule.
            size += CodedWriter.computeTagSize(5) + 1;
        }
        // Field 6 is sized by summing the bodies of the non-null strings and adding one tag byte
        // per string, since tag 50 fits in one varint byte. With entries a, null and b, dataCount
        // is 2 and 2 tag bytes are added; the null entry is skipped here and in writeTo.
        if ((aliases != null) && (aliases.length > 0)) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < aliases.length; i++) {
                String entry = aliases[i];
                if (null != entry) {
                    ++dataCount;
                    dataSize += CodedWriter.computeStringSizeNoTag(entry);
                }
            }
            size += dataSize;
            size += (1 * dataCount);
        }
        if (owner != null) {
            size += CodedWriter.computeStringSize(7, owner);
        }
        if (active != null) {
            size += CodedWriter.computeTagSize(8) + 1;
        }
        if (visible != null) {
            size += CodedWriter.computeTagSize(9) + 1;
        }
        if (priority != null) {
            size += CodedWriter.computeInt32Size(10, priority.intValue());
        }
        if (level != null) {
            size += CodedWriter.computeInt32Size(11, level.intValue());
        }
        if (meta != null) {
            size += CodedWriter.computeMessageSize(12, meta);
        }
        if (tag != null) {
            size += CodedWriter.computeStringSize(13, tag);
        }
        if (credential != null) {
            size += CodedWriter.computeMessageSize(14, credential);
        }
        if (signature != null) {
            size += CodedWriter.computeBytesSize(15, signature);
        }
        if (extras != null) {
            // Field 16 has no entry here or in the other methods; field 17 uses tag 17<<3|2 = 138.
            size += CodedWriter.computeMessageSize(17, extras);
        }
        return size;

    }

    @Override
    public final Message mergeFrom(CodedReader reader) {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (super.parseUnknownField(reader, tag))
                       break; 
                    return this;
                }
                case 10: {
                    name = reader.readString();
                    break;
                }
                case 18: {
                    title = reader.readString();
                    break;
                }
                case 26: {
                    summary = reader.readString();
                    break;
                }
                case 34: {
                    // Incoming RequestEnvelope entries are appended after those already held. The
                    // loop reads the separating tag after each entry but the last, which is read
                    // outside the loop so the following tag is left for the outer readTag.
                    int newLength = WireArrays.countRepeated(reader, 34);
                    int length = (null == items)
                       ? 0
                       : items.length;
                    RequestEnvelope[] newData = new RequestEnvelope[newLength + length];
                    if (0 != length) {
                        System.arraycopy(items, 0, newData, 0, length);
                    }
                    for (int i = length; i < (newData.length - 1); i++) {
                        newData[i] = new RequestEnvelope();
                        reader.readMessage(newData[i]);
                        reader.readTag();
                    }
                    newData[newData.length - 1] = new RequestEnvelope();
                    reader.readMessage(newData[newData.length - 1]);
                    items = newData;
                    break;
                }
                case 40: {
                    enabled = reader.readBool();
                    break;
                }
                case 50: {
                    // Strings are appended the same way as items: a run of three tag-50 entries
                    // onto one held alias gives a four-slot array with the new strings at indexes
                    // 1 to 3.
                    int newLength = WireArrays.countRepeated(reader, 50);
                    int length = (null == aliases)
                       ? 0
                       : aliases.length;
                    String[] newData = new String[newLength + length];
                    if (0 != length) {
                        System.arraycopy(aliases, 0, newData, 0, length);
                    }
                    for (int i = length; i < (newData.length - 1); i++) {
                        newData[i] = reader.readString();
                        reader.readTag();
                    }
                    newData[newData.length - 1] = reader.readString();
                    aliases = newData;
                    break;
                }
                case 58: {
                    owner = reader.readString();
                    break;
                }
                case 64: {
                    active = reader.readBool();
                    break;
                }
                case 72: {
                    visible = reader.readBool();
                    break;
                }
                case 80: {
                    // The start of the value is saved so that, if it falls outside 0 to 9, the
                    // reader can be moved back and the whole varint kept as an unknown field. An
                    // accepted value replaces any earlier one.
                    int oldLimit = reader.getPosition();
                    int value = reader.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            priority = value;
                            break;
                        }
                        default: {
                            reader.rewindTo(oldLimit);
                            parseUnknownField(reader, tag);
                        }
                        // case 80
                    }
                    break;
                }
                case 88: {
                    // level accepts only 0 to 4; any other value takes the same rewind and
                    // unknown-field path as priority and leaves level unchanged.
                    int oldLimit = reader.getPosition();
                    int value = reader.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            level = value;
                            break;
                        }
                        default: {
                            reader.rewindTo(oldLimit);
                            parseUnknownField(reader, tag);
                        }
                        // case 88
                    }
                    break;
                }
                case 98: {
                    // meta, credential and extras each merge later occurrences into the existing
                    // instance instead of replacing it.
                    if (meta == null) {
                        meta = new Label();
                    }
                    reader.readMessage(meta);
                    break;
                }
                case 106: {
                    // The local variable tag shadows the field here, so the field is assigned
                    // through this; in writeTo no such local exists and tag means the field.
                    this.tag = reader.readString();
                    break;
                }
                case 114: {
                    if (credential == null) {
                        credential = new Credential();
                    }
                    reader.readMessage(credential);
                    break;
                }
                case 122: {
                    signature = reader.readBytes();
                    break;
                }
                case 138: {
                    if (extras == null) {
                        extras = new TimestampedName();
                    }
                    reader.readMessage(extras);
                    break;
                }
            }
        }

    }

    @Override
    public final void writeTo(CodedWriter output) throws InvalidProtocolException {
        if (name != null) {
            output.writeString(1, name);
        }
        if (title != null) {
            output.writeString(2, title);
        }
        if (summary != null) {
            output.writeString(3, summary);
        }
        if ((items != null) && (items.length > 0)) {
            for (int i = 0; i < items.length; i++) {
                RequestEnvelope entry = items[i];
                if (null != entry)
                    output.writeMessage(4, entry);
            }
        }
        if (enabled != null) {
            // enabled, active and visible are written whenever set, false included, since only
            // null marks them absent.
            output.writeBool(5, enabled);
        }
        if ((aliases != null) && (aliases.length > 0)) {
            for (int i = 0; i < aliases.length; i++) {
                String entry = aliases[i];
                if (null != entry)
                    output.writeString(6, entry);
            }
        }
        if (owner != null) {
            output.writeString(7, owner);
        }
        if (active != null) {
            output.writeBool(8, active);
        }
        if (visible != null) {
            output.writeBool(9, visible);
        }
        // priority and level are written exactly as stored, whether the value came through the
        // range check in mergeFrom or was assigned by a caller.
        if (priority != null) {
            output.writeInt32(10, priority);
        }
        if (level != null) {
            output.writeInt32(11, level);
        }
        if (meta != null) {
            output.writeMessage(12, meta);
        }
        if (tag != null) {
            output.writeString(13, tag);
        }
        if (credential != null) {
            output.writeMessage(14, credential);
        }
        if (signature != null) {
            output.writeBytes(15, signature);
        }
        if (extras != null) {
            output.writeMessage(17, extras);
        }
        // Base-class content goes last, after field 17.
        super.writeTo(output);

    }

}
