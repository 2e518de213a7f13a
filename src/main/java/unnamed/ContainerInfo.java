/*
 * Data message with eight string fields, three long and one int field, and a repeated list of
 * ProtoLabel messages, read through CodedReader and written through CodedWriter. computeSize and
 * writeTo walk the fields in the same order, field numbers 1 to 13, with the same rule: a field at
 * its default (null or empty string, zero number, null or empty array) is left out, so the
 * computed size matches the bytes written. mergeFrom is the inverse: it overwrites a scalar field
 * each time its tag appears and appends to items. parseFrom merges bytes into a fresh instance.
 */
package unnamed;

public final class ContainerInfo extends Mergeable {
    public int count = 0;
    public String description = "";
    public long endTime = 0;
    /**
     * Starts as the shared zero-length array from ProtoLabel.emptyArray(), not null; mergeFrom
     * swaps in a new, longer array rather than filling this one.
     */
    public ProtoLabel[] items = ProtoLabel.emptyArray();
    public String key = "";
    public String path = "";
    public String source = "";
    public long startTime = 0;
    public String tag = "";
    public String title = "";
    public long timestamp = 0;
    public String url = "";
    public String value = "";

    public ContainerInfo() {
        this.cachedSize = -1;
    }

    /**
     * Merges into a new instance, so any field absent from the bytes keeps its default.
     */
    public static ContainerInfo parseFrom(byte[] bytes) {
        return mergeFrom(new ContainerInfo(), bytes);
    }

    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        // Null and empty strings are both treated as absent, so a field set to "" is not written
        // and still reads back as "".
        if (!(this.title == null || this.title.equals(""))) {
            computeSize += CodedWriter.computeStringSize(1, this.title);
        }
        if (!(this.url == null || this.url.equals(""))) {
            computeSize += CodedWriter.computeStringSize(2, this.url);
        }
        // Zero is the numeric default, so a value of 0 is not written and is still 0 after a round
        // trip.
        if (this.timestamp != 0) {
            computeSize += CodedWriter.computeInt64Size(3, this.timestamp);
        }
        if (!(this.source == null || this.source.equals(""))) {
            computeSize += CodedWriter.computeStringSize(4, this.source);
        }
        if (this.startTime != 0) {
            computeSize += CodedWriter.computeInt64Size(5, this.startTime);
        }
        if (this.endTime != 0) {
            computeSize += CodedWriter.computeInt64Size(6, this.endTime);
        }
        if (!(this.key == null || this.key.equals(""))) {
            computeSize += CodedWriter.computeStringSize(7, this.key);
        }
        if (!(this.value == null || this.value.equals(""))) {
            computeSize += CodedWriter.computeStringSize(8, this.value);
        }
        if (!(this.tag == null || this.tag.equals(""))) {
            computeSize += CodedWriter.computeStringSize(9, this.tag);
        }
        if (!(this.description == null || this.description.equals(""))) {
            computeSize += CodedWriter.computeStringSize(10, this.description);
        }
        if (!(this.path == null || this.path.equals(""))) {
            computeSize += CodedWriter.computeStringSize(11, this.path);
        }
        if (this.count != 0) {
            computeSize += CodedWriter.computeInt32Size(12, this.count);
        }
        // Each non-null label counts as its own field-13 entry; null slots are skipped here and in
        // writeTo alike, so they are lost on a round trip.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ProtoLabel protoLabel = this.items[i];
                if (protoLabel != null) {
                    computeSize += CodedWriter.computeMessageSize(13, protoLabel);
                }
            }
        }
        return computeSize;
    }

    @Override
    public final Mergeable mergeFrom(CodedReader codedReader) {
        while (true) {
            // A tag of 0 stops parsing and returns this; every other case label is the field
            // number times 8 plus the wire type, e.g. 10 = 1*8+2 for title as a length-delimited
            // field and 24 = 3*8+0 for timestamp as a varint.
            int readTag = codedReader.readTag();
            int i;
            ProtoLabel[] labels;
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // When a scalar field's tag appears more than once, each read overwrites the
                    // last, so the final occurrence wins.
                    this.title = codedReader.readString();
                    break;
                case 18:
                    this.url = codedReader.readString();
                    break;
                case 24:
                    this.timestamp = codedReader.readInt64();
                    break;
                case 34:
                    this.source = codedReader.readString();
                    break;
                case 40:
                    this.startTime = codedReader.readInt64();
                    break;
                case 48:
                    this.endTime = codedReader.readInt64();
                    break;
                case 58:
                    this.key = codedReader.readString();
                    break;
                case 66:
                    this.value = codedReader.readString();
                    break;
                case 74:
                    this.tag = codedReader.readString();
                    break;
                case 82:
                    this.description = codedReader.readString();
                    break;
                case 90:
                    this.path = codedReader.readString();
                    break;
                case 96:
                    this.count = codedReader.readInt32();
                    break;
                case 106:
                    // Repeated field: grow the array and read every element of this run.
                    int repeatedFieldArrayLength = WireArrays.repeatedFieldArrayLength(codedReader, 106);
                    // Worked example: with 2 labels already held and a run length of 3, labels
                    // gets 5 slots, the old 2 are copied, slots 2 and 3 are each read and followed
                    // by readTag, then slot 4 is read last.
                    i = this.items == null ? 0 : this.items.length;
                    labels = new ProtoLabel[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, labels, 0, i);
                    }
                    while (i < labels.length - 1) {
                        labels[i] = new ProtoLabel();
                        codedReader.readMessage(labels[i]);
                        // Moves past the tag that starts the next element; the last element skips
                        // this step so that the outer loop's readTag sees the following field.
                        codedReader.readTag();
                        i++;
                    }
                    labels[i] = new ProtoLabel();
                    codedReader.readMessage(labels[i]);
                    this.items = labels;
                    break;
                default:
                    // Any other tag goes to skipField; when that reports false, parsing stops and
                    // returns what has been read so far.
                    if (!codedReader.skipField(readTag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws WriteException {
        // Fields are written in ascending field-number order with the same skip rules as
        // computeSize.
        if (!(this.title == null || this.title.equals(""))) {
            codedWriter.writeString(1, this.title);
        }
        if (!(this.url == null || this.url.equals(""))) {
            codedWriter.writeString(2, this.url);
        }
        if (this.timestamp != 0) {
            codedWriter.writeInt64(3, this.timestamp);
        }
        if (!(this.source == null || this.source.equals(""))) {
            codedWriter.writeString(4, this.source);
        }
        if (this.startTime != 0) {
            codedWriter.writeInt64(5, this.startTime);
        }
        if (this.endTime != 0) {
            codedWriter.writeInt64(6, this.endTime);
        }
        if (!(this.key == null || this.key.equals(""))) {
            codedWriter.writeString(7, this.key);
        }
        if (!(this.value == null || this.value.equals(""))) {
            codedWriter.writeString(8, this.value);
        }
        if (!(this.tag == null || this.tag.equals(""))) {
            codedWriter.writeString(9, this.tag);
        }
        if (!(this.description == null || this.description.equals(""))) {
            codedWriter.writeString(10, this.description);
        }
        if (!(this.path == null || this.path.equals(""))) {
            codedWriter.writeString(11, this.path);
        }
        if (this.count != 0) {
            codedWriter.writeInt32(12, this.count);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ProtoLabel protoLabel = this.items[i];
                if (protoLabel != null) {
                    codedWriter.writeMessage(13, protoLabel);
                }
            }
        }
        // The superclass part is written after all of this message's own fields.
        super.writeTo(codedWriter);
    }
}
