/*
 * Measurement carries five optional scalar fields: two strings, an int64, a float and a double. It
 * reads and writes them in the protocol buffer wire format. writeTo emits them in field-number
 * order and then the superclass data, and getSerializedSize adds up the same set under the same
 * null tests. The float and double use fixed-width wire types, so their size depends only on
 * whether they are present, not on their value. mergeFrom overwrites any scalar whose tag it
 * meets, so the last occurrence in the input wins.
 */
package unnamed;

public final class Measurement extends ExtendableMessage<Measurement> {
    private static volatile Measurement[] emptyArray;
    public String key = null;
    public String text = null;
    public Long sequence = null;
    private Float weight = null;
    public Double score = null;

    public Measurement() {
        // A null unknownFields is handled the same as an empty one by equals and hashCode below.
        unknownFields = null;
        memoizedSize = -1;
    }

    public static Measurement[] emptyArray() {
        // This uses the same double-checked lazy creation as the other message types, all guarded
        // by the one lock in ArrayUtil.
        if (emptyArray == null) {
            synchronized (ArrayUtil.lock) {
                if (emptyArray == null) {
                    emptyArray = new Measurement[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    protected final int getSerializedSize() {
        // The superclass's own bytes are counted first, matching the super.writeTo call at the end
        // of writeTo.
        int n = super.getSerializedSize();
        if (this.key != null) {
            n += CodedWriter.computeStringSize(1, this.key);
        }
        if (this.text != null) {
            n += CodedWriter.computeStringSize(2, this.text);
        }
        if (this.sequence != null) {
            n += CodedWriter.computeInt64Size(3, this.sequence.longValue());
        }
        if (this.weight != null) {
            // Fixed-width values: field 4 adds its one-byte tag plus 4 bytes for the float, and
            // field 5 adds its tag plus 8 bytes for the double. So weight costs 5 bytes and score
            // costs 9 whenever they are set.
            n += CodedWriter.computeTagSize(4) + 4;
        }
        if (this.score != null) {
            n += CodedWriter.computeTagSize(5) + 8;
        }
        return n;
    }

    @Override
    public final Mergeable mergeFrom(ProtoReader reader) {
        while (true) {
            // Tags 37 and 41 carry wire types 5 and 1: (4 << 3) | 5 = 37 for the 32-bit float, and
            // (5 << 3) | 1 = 41 for the 64-bit double. Tags 10, 18 and 24 are fields 1 to 3.
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = reader.readString();
                    break;
                case 18:
                    this.text = reader.readString();
                    break;
                case 24:
                    this.sequence = Long.valueOf(reader.readInt64());
                    break;
                case 37:
                    // readFixed32 yields the raw IEEE 754 bits as an int, and intBitsToFloat turns
                    // them back into the float. readFixed64 and longBitsToDouble do the same for
                    // score.
                    this.weight = Float.valueOf(Float.intBitsToFloat(reader.readFixed32()));
                    break;
                case 41:
                    this.score = Double.valueOf(Double.longBitsToDouble(reader.readFixed64()));
                    break;
                default:
                    // Unknown tags go to mergeUnknownField. A false result ends the read early,
                    // keeping the fields set so far.
                    if (super.mergeUnknownField(reader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }

        }
    }

    @Override
    public final void writeTo(CodedWriter out) throws InvalidProtocolException {
        if (this.key != null) {
            out.writeString(1, this.key);
        }
        if (this.text != null) {
            out.writeString(2, this.text);
        }
        if (this.sequence != null) {
            out.writeInt64(3, this.sequence.longValue());
        }
        if (this.weight != null) {
            out.writeFloat(4, this.weight.floatValue());
        }
        if (this.score != null) {
            out.writeDouble(5, this.score.doubleValue());
        }
        // Superclass data follows the five known fields.
        super.writeTo(out);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Measurement)) {
            return false;
        }
        Measurement other = (Measurement) obj;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.text == null) {
            if (other.text != null) {
                return false;
            }
        } else if (!this.text.equals(other.text)) {
            return false;
        }
        if (this.sequence == null) {
            if (other.sequence != null) {
                return false;
            }
        } else if (!this.sequence.equals(other.sequence)) {
            return false;
        }
        // Float.equals compares bit patterns, so two NaN weights are equal while 0.0f and -0.0f
        // are not. Double.equals does the same for score, and hashCode uses the matching bit-based
        // hashes, so the two methods stay consistent.
        if (this.weight == null) {
            if (other.weight != null) {
                return false;
            }
        } else if (!this.weight.equals(other.weight)) {
            return false;
        }
        if (this.score == null) {
            if (other.score != null) {
                return false;
            }
        } else if (!this.score.equals(other.score)) {
            return false;
        }
        // Non-empty unknown fields on this side decide the result. Otherwise, unknown fields on
        // the other side make the messages differ.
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
        // This is a 31-multiplier chain seeded with the class name. Null fields contribute 0.
        int i = 17 * 31 + this.getClass().getName().hashCode();
        int h = i * 31 + (this.key == null ? 0 : this.key.hashCode());
        h *= 31;
        h += this.text == null ? 0 : this.text.hashCode();
        h *= 31;
        h += this.sequence == null ? 0 : this.sequence.hashCode();
        h *= 31;
        h += this.weight == null ? 0 : this.weight.hashCode();
        h *= 31;
        h += this.score == null ? 0 : this.score.hashCode();
        h *= 31;
        return h
                + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
    }

}
