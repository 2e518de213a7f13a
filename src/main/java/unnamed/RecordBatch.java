/*
 * Wraps a list of Record messages as repeated field 1 and converts it to and from the same wire
 * form, with sizing, writing, equality and hashing built as in Record. Null elements are skipped
 * when sizing and writing, and reading appends to any records already held.
 */
package unnamed;

// field IDs: 1..1
public final class RecordBatch extends ExtendableMessage<RecordBatch>
{

  // fields: 1..1
  public Record[] records = Record.emptyArray();

  public RecordBatch() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  @Override protected final int getSerializedSize() {
    int s = super.getSerializedSize();
    if (this.records != null && this.records.length > 0)
      for (int i = 0, l = this.records.length; i < l; i++) {
        final Record v = this.records[i];
        if (v != null) s += CodedWriter.computeMessageSize(1, v);
      }
    return s;
  }

  /**
   * Reads tags until 0 or until the superclass declines one; tag 10 is field 1, length-delimited
   * (1*8+2), and each run of it appends Records to the array.
   */
  @Override public final Message mergeFrom(final CodedReader input) {
    loop: for (;;) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          break loop;
        case 10:
          final int ai1 = WireArrays.repeatedCount(input, 10);
          final int l1 = this.records==null? 0: this.records.length;
          final Record[] array1 = new Record[l1+ai1];
          if (l1 != 0) System.arraycopy(this.records, 0, array1, 0, l1);
          for (int i1 = l1, e = array1.length-1; i1 < e; i1++) {
            input.readMessage(array1[i1] = new Record());
            // Consumes the field-1 tag ahead of the next element; the last element is read after
            // the loop so the tag following it is left for the outer readTag.
            input.readTag();
          }
          input.readMessage(array1[array1.length-1] = new Record());
          this.records = array1;
          break;
        default: if (!super.mergeFieldFrom(input, tag)) break loop;
      }
    }
    return this;
  }

  @Override public final void writeTo(final CodedWriter output) throws InvalidProtocolException {
    if (this.records != null && this.records.length > 0)
      for (int i0 = 0, l0 = this.records.length; i0 < l0; i0++) {
        final Record v = this.records[i0];
        if (v != null) output.writeMessage(1, v);
      }
    super.writeTo(output);
  }

  @Override public final boolean equals(final Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordBatch)) return false;
    final RecordBatch that = (RecordBatch)other;
    // Equal when the record arrays match through ArrayUtil.arrayEquals and the unknown fields
    // match, with null and empty unknown fields treated alike.
    return
      ArrayUtil.arrayEquals(this.records, that.records)
      && (this.unknownFields == null || this.unknownFields.isEmpty()? (that.unknownFields == null || that.unknownFields.isEmpty()): this.unknownFields.equals(that.unknownFields))
    ;
  }

  @Override public final int hashCode() {
    int h = getClass().getName().hashCode() + 0x20f;
    h = h * 31 + ArrayUtil.arrayHash(this.records);
    // Null and empty unknown fields both add 0, keeping the hash consistent with equals.
    h = h * 31 + (this.unknownFields == null || this.unknownFields.isEmpty()? 0: this.unknownFields.hashCode());
    return h;
  }

}
