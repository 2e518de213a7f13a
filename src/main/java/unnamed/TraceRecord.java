package unnamed;

/**
 * Message with three optional scalars (fields 1 to 3) and three repeated message fields (4 to 6).
 * A null scalar means the field is absent, and it is neither sized nor written.
 */
public final class TraceRecord extends ExtendableMessage<TraceRecord> {
    public Long timestamp = null;
    public String label = null;
    private Integer count = null;
    /**
     * Defaults to a shared zero-length array, so a fresh record writes no entries. Every method
     * here also accepts a null array.
     */
    public NamedValue[] entries = NamedValue.emptyArray();
    public DeviceInfo[] attributes = DeviceInfo.emptyArray();
    public Annotation[] annotations = Annotation.emptyArray();

    public TraceRecord() {
        unknownFields = null;
        memoizedSize = -1;
    }

    /**
     * Must count exactly what writeTo writes: the same fields, the same null checks and the same
     * field numbers. It starts from the superclass size because writeTo ends with super.writeTo.
     */
    @Override
    protected final int getSerializedSize() {
        int n = super.getSerializedSize();
        if (timestamp != null) {
            n += CodedWriter.computeInt64Size(1, timestamp.longValue());
        }
        if (this.label != null) {
            n += CodedWriter.computeStringSize(2, this.label);
        }
        if (count != null) {
            n += CodedWriter.computeInt32Size(3, count.intValue());
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                NamedValue _f = entries[i];
                // Null elements are skipped here and in writeTo, so they are dropped on a round
                // trip.
                if (_f != null) {
                    n += CodedWriter.computeMessageSize(4, _f);
                }
            }
        }
        if (attributes != null && attributes.length > 0) {
            for (int i = 0; i < attributes.length; i++) {
                DeviceInfo _f = attributes[i];
                if (_f != null) {
                    n += CodedWriter.computeMessageSize(5, _f);
                }
            }
        }
        if (annotations != null && annotations.length > 0) {
            for (int i = 0; i < annotations.length; i++) {
                Annotation _f = annotations[i];
                if (_f != null) {
                    n += CodedWriter.computeMessageSize(6, _f);
                }
            }
        }
        return n;
    }

    /**
     * Scalar fields keep the last value read. Repeated fields append to what the record already
     * holds.
     */
    @Override
    public final Mergeable mergeFrom(ProtoReader _in) {
        while (true) {
            int _t = _in.readTag();
            // Each tag is (field number << 3) | wire type. For example, 34 is (4 << 3) | 2, which
            // is field 4 as a length-delimited message.
            switch (_t) {
                // Tag 0 ends the input.
                case 0:
                    return this;
                case 8:
                    timestamp = _in.readInt64();
                    break;
                case 18:
                    this.label = _in.readString();
                    break;
                case 24:
                    count = _in.readInt32();
                    break;
                case 34:
                    int _root = 34;
                    // The array grows by _r, the count for tag 34 given here. New entries go after
                    // any existing ones, so merging twice keeps both sets.
                    int _r = WireArrays.countRepeatedFields(_in, _root);
                    int _i;
                    if (entries == null) {
                        _i = 0;
                    } else {
                        _i = entries.length;
                    }
                    NamedValue[] _a = new NamedValue[_i + _r];
                    if (_i != 0) {
                        System.arraycopy(entries, 0, _a, 0, _i);
                    }

                    // The loop treats the _r entries as adjacent, each with tag 34, and consumes
                    // the tag between them. The tag after the last entry is left for the outer
                    // readTag.
                    for (; _i < _a.length - 1; _i++) {
                        _a[_i] = new NamedValue();
                        _in.readMessage(_a[_i]);
                        _in.readTag();
                    }
                    _a[_i] = new NamedValue();
                    _in.readMessage(_a[_i]);
                    entries = _a;
                    break;
                case 42:
                    int _root2 = 42;
                    int _r2 = WireArrays.countRepeatedFields(_in, _root2);
                    int _i2;
                    if (attributes == null) {
                        _i2 = 0;
                    } else {
                        _i2 = attributes.length;
                    }
                    DeviceInfo[] _a2 = new DeviceInfo[_i2 + _r2];
                    if (_i2 != 0) {
                        System.arraycopy(attributes, 0, _a2, 0, _i2);
                    }

                    for (; _i2 < _a2.length - 1; _i2++) {
                        _a2[_i2] = new DeviceInfo();
                        _in.readMessage(_a2[_i2]);
                        _in.readTag();
                    }
                    _a2[_i2] = new DeviceInfo();
                    _in.readMessage(_a2[_i2]);
                    attributes = _a2;
                    break;
                case 50:
                    int _root3 = 50;
                    int _r3 = WireArrays.countRepeatedFields(_in, _root3);
                    int _i3;
                    if (annotations == null) {
                        _i3 = 0;
                    } else {
                        _i3 = annotations.length;
                    }
                    Annotation[] _a3 = new Annotation[_i3 + _r3];
                    if (_i3 != 0) {
                        System.arraycopy(annotations, 0, _a3, 0, _i3);
                    }

                    for (; _i3 < _a3.length - 1; _i3++) {
                        _a3[_i3] = new Annotation();
                        _in.readMessage(_a3[_i3]);
                        _in.readTag();
                    }
                    _a3[_i3] = new Annotation();
                    _in.readMessage(_a3[_i3]);
                    annotations = _a3;
                    break;
                default:
                    // Tags not handled above go to the superclass. If it returns false, parsing
                    // stops and the record is returned as filled so far.
                    if (super.mergeUnknownField(_in, _t)) {
                        break;
                    } else {
                        return this;
                    }
            }

        }
    }

    @Override
    public final void writeTo(CodedWriter out) throws InvalidProtocolException {
        if (timestamp != null) {
            out.writeInt64(1, timestamp.longValue());
        }
        if (this.label != null) {
            out.writeString(2, this.label);
        }
        if (count != null) {
            out.writeInt32(3, count.intValue());
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                NamedValue _f = entries[i];
                if (_f != null) {
                    out.writeMessage(4, _f);
                }
            }
        }
        if (attributes != null && attributes.length > 0) {
            for (int i = 0; i < attributes.length; i++) {
                DeviceInfo _f = attributes[i];
                if (_f != null) {
                    out.writeMessage(5, _f);
                }
            }
        }
        if (annotations != null && annotations.length > 0) {
            for (int i = 0; i < annotations.length; i++) {
                Annotation _f = annotations[i];
                if (_f != null) {
                    out.writeMessage(6, _f);
                }
            }
        }
        // Superclass output follows the known fields, and getSerializedSize counts it as well.
        super.writeTo(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceRecord)) {
            return false;
        }
        TraceRecord other = (TraceRecord) obj;
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!this.count.equals(other.count)) {
            return false;
        }
        if (!ArrayUtil.equals(this.entries, other.entries)) {
            return false;
        }
        if (!ArrayUtil.equals(this.attributes, other.attributes)) {
            return false;
        }
        if (!ArrayUtil.equals(this.annotations, other.annotations)) {
            return false;
        }
        // Null and empty unknown fields count as the same, matching hashCode, which adds 0 for
        // both.
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        if (other.unknownFields != null && !other.unknownFields.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixing in the class name keeps messages of different types with equal fields from
        // hashing alike; 17 * 31 is 527. Overflow wraps as usual for Java int arithmetic.
        int i = 17 * 31 + this.getClass().getName().hashCode();
        int h = i * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        h *= 31;
        h += this.label == null ? 0 : this.label.hashCode();
        h *= 31;
        h += this.count == null ? 0 : this.count.hashCode();
        h *= 31;
        h = h + ArrayUtil.hashCode(this.entries);
        h *= 31;
        h = h + ArrayUtil.hashCode(this.attributes);
        h *= 31;
        h = h + ArrayUtil.hashCode(this.annotations);
        h *= 31;
        return h
                + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    }

}
