package unnamed;

/**
 * Message with two int fields limited to fixed value sets: mode (field 1, default -1) and flags
 * (field 2, default 0). A field at its default is neither sized nor written, so computeSize and
 * writeTo agree. mergeFrom stores a value in its field only when it is in that field's set; any
 * other value, and any other tag, goes to unknown-field handling instead. All three copy methods
 * end in copyConfig. equals and hashCode compare mode, flags and the unknown fields, and treat
 * null and empty unknown fields as the same.
 */
public final class ProtoConfig extends ExtendableMessage implements Cloneable {
    private int flags = 0;
    /**
     * -1 marks mode as unset, just as 0 does for flags; these are the values computeSize and
     * writeTo skip.
     */
    private int mode = -1;

    public ProtoConfig() {
        // Starts with no unknown fields; equals and hashCode treat this null the same as an empty
        // set.
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    private ProtoConfig copyConfig() {
        try {
            // The superclass clone does the copying; a CloneNotSupportedException is rethrown as
            // an AssertionError, so callers don't have to handle a checked exception.
            return (ProtoConfig) super.cloneMessage();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        if (this.mode != -1) {
            computeSize += CodedWriter.computeInt32Size(1, this.mode);
        }
        // Worked example: mode 3 with flags 0 adds only field 1's size, while mode -1 with flags
        // 100 adds only field 2's.
        return this.flags != 0 ? computeSize + CodedWriter.computeInt32Size(2, this.flags) : computeSize;
    }

    @Override
    public final ExtendableMessage cloneMessage() {
        // cloneMessage and copyAsMergeable both delegate to clone(), which calls copyConfig.
        return (ProtoConfig) clone();
    }

    @Override
    public final Mergeable copyAsMergeable() {
        return (ProtoConfig) clone();
    }

    @Override
    public final Mergeable mergeFrom(CodedReader codedReader) {
        int readTag;
        while (true) {
            readTag = codedReader.readTag();
            int position;
            int int32;
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    // The position before the value is saved so that a value outside the set can
                    // be handed back, unread, to the unknown-field parser.
                    position = codedReader.getPosition();
                    int32 = codedReader.readInt32();
                    // Values outside the known range are kept as an unknown field.
                    switch (int32) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            this.mode = int32;
                            continue;
                        default:
                            // readInt32 has already consumed the value, so rewinding lets
                            // parseUnknownField read it again; e.g. 18 on field 1 leaves mode as
                            // it was.
                            codedReader.rewindTo(position);
                            parseUnknownField(codedReader, readTag);
                            continue;
                    }
                case 16:
                    position = codedReader.getPosition();
                    int32 = codedReader.readInt32();
                    // Field 2 accepts 0 through 16 and 100; e.g. 50 is rewound and kept as unknown
                    // data, and flags keeps its previous value.
                    switch (int32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 100:
                            this.flags = int32;
                            continue;
                        default:
                            codedReader.rewindTo(position);
                            parseUnknownField(codedReader, readTag);
                            continue;
                    }
                default:
                    // Other tags go to the superclass unknown-field handling; a false result stops
                    // parsing and returns the message as read so far.
                    if (!super.parseUnknownField(codedReader, readTag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws WriteException {
        if (this.mode != -1) {
            codedWriter.writeInt32(1, this.mode);
        }
        if (this.flags != 0) {
            codedWriter.writeInt32(2, this.flags);
        }
        super.writeTo(codedWriter);
    }

    @Override
    public final Object clone() {
        return copyConfig();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof ProtoConfig) {
                ProtoConfig protoConfig = (ProtoConfig) obj;
                if (this.mode != protoConfig.mode) {
                    equal = false;
                } else if (this.flags != protoConfig.flags) {
                    equal = false;
                } else if (this.unknownFields == null || this.unknownFields.isEmpty()) {
                    equal = protoConfig.unknownFields == null || protoConfig.unknownFields.isEmpty();
                } else {
                    equal = this.unknownFields.equals(protoConfig.unknownFields);
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hash is ((classNameHash + 527) * 31 + mode) * 31 + flags, times 31, plus the
        // unknown-field hash, or 0 when that is null or empty.
        int i = ((((((getClass().getName().hashCode() + 527) * 31) + this.mode) * 31) + this.flags) * 31);
        return (this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0) + i;
    }
}
