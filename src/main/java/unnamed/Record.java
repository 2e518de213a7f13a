/*
 * Holds one record of optional numbers, strings and booleans plus three repeated nested-message
 * lists, and converts it to and from a protocol-buffer style wire form. A null field or an empty
 * array means unset, and sizing and writing skip unset values. getSerializedSize and writeTo visit
 * the same fields under the same field numbers, so the byte count from one matches what the other
 * emits. mergeFrom reads tags until end of input, overwriting scalars and appending to arrays.
 * Tags it has no case for are passed to the ExtendableMessage superclass.
 */
package unnamed;

// field IDs: 1..37
public final class Record extends ExtendableMessage<Record>
{

  // fields: 1..1
  public Integer type = null;

  // fields: 2..2
  public Section[] entries = Section.emptyArray();

  // fields: 3..3
  public MixedScalars[] attributes = MixedScalars.emptyArray();

  // fields: 4..4
  public Long startTime = null;

  // fields: 5..5
  public Long endTime = null;

  // fields: 6..6
  public Long duration = null;

  // fields: 26..26
  public Long timestamp = null;

  // fields: 7..7
  public Long size = null;

  // fields: 8..8
  public String title = null;

  // fields: 9..9
  public String author = null;

  // fields: 10..10
  public String summary = null;

  // fields: 11..11
  public String url = null;

  // fields: 12..12
  public Integer count = null;

  // fields: 13..13
  public String category = null;

  // fields: 14..14
  public String label = null;

  // fields: 16..16
  public String description = null;

  // fields: 17..17
  public Long created = null;

  // fields: 18..18
  public Long modified = null;

  // fields: 19..19
  public String path = null;

  // fields: 20..20
  public Boolean enabled = null;

  // fields: 21..21
  public String mimeType = null;

  // fields: 22..22
  public Long sizeBytes = null;

  // fields: 23..23
  public Integer rank = null;

  // fields: 24..24
  public String language = null;

  // fields: 25..25
  public String region = null;

  // fields: 28..28
  public Boolean hidden = null;

  // fields: 29..29
  public IndexedSpan[] options = IndexedSpan.emptyArray();

  // fields: 30..30
  public String token = null;

  // fields: 31..31
  public Integer priority = null;

  // fields: 32..32
  private Integer state = null;

  // fields: 33..33
  private Integer flags = null;

  // fields: 35..35
  public Long expiry = null;

  // fields: 36..36
  public Long lastAccess = null;

  // fields: 37..37
  public String owner = null;

  /**
   * Starts with no unknown fields and a cached size of -1, a value that no real byte count can
   * equal.
   */
  public Record() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  /**
   * Shared zero-length array, built on first request; volatile so a thread that sees it non-null
   * also sees the finished array.
   */
  private static volatile Record[] EMPTY_RECORDS;
  /**
   * Returns the one shared empty Record array, which RecordBatch uses as the default for its
   * records field; a zero-length array has no elements to change, so owners can share it without
   * copying.
   */
  public static Record[] emptyArray() {
    // Checked once without the lock for the common path and again inside it, so two threads racing
    // on the first call still create only one array.
    if (EMPTY_RECORDS == null) {
      synchronized (ArrayUtil.lock) {
        if (EMPTY_RECORDS == null) {
          EMPTY_RECORDS = new Record[0];
        }
      }
    }
    return EMPTY_RECORDS;
  }

  /**
   * Adds to the superclass's count the encoded size of each set field, under the same field number
   * writeTo uses; a field counted here but not written there, or the reverse, would make the total
   * disagree with the bytes actually emitted.
   */
  @Override protected final int getSerializedSize() {
    int s = super.getSerializedSize();
    if (this.type != null) {
      s += CodedWriter.computeInt32Size(1, this.type.intValue());
    }
    // Null elements of a repeated field are skipped, matching writeTo, which writes nothing for
    // them; a null or empty array adds 0.
    if (this.entries != null && this.entries.length > 0)
      for (int i = 0, l = this.entries.length; i < l; i++) {
        final Section v = this.entries[i];
        if (v != null) s += CodedWriter.computeMessageSize(2, v);
      }
    if (this.attributes != null && this.attributes.length > 0)
      for (int i = 0, l = this.attributes.length; i < l; i++) {
        final MixedScalars v = this.attributes[i];
        if (v != null) s += CodedWriter.computeMessageSize(3, v);
      }
    if (this.startTime != null) {
      s += CodedWriter.computeInt64Size(4, this.startTime.longValue());
    }
    if (this.endTime != null) {
      s += CodedWriter.computeInt64Size(5, this.endTime.longValue());
    }
    if (this.duration != null) {
      s += CodedWriter.computeInt64Size(6, this.duration.longValue());
    }
    if (this.size != null) {
      s += CodedWriter.computeInt64Size(7, this.size.longValue());
    }
    if (this.title != null) {
      s += CodedWriter.computeStringSize(8, this.title);
    }
    if (this.author != null) {
      s += CodedWriter.computeStringSize(9, this.author);
    }
    if (this.summary != null) {
      s += CodedWriter.computeStringSize(10, this.summary);
    }
    if (this.url != null) {
      s += CodedWriter.computeStringSize(11, this.url);
    }
    if (this.count != null) {
      s += CodedWriter.computeInt32Size(12, this.count.intValue());
    }
    if (this.category != null) {
      s += CodedWriter.computeStringSize(13, this.category);
    }
    if (this.label != null) {
      s += CodedWriter.computeStringSize(14, this.label);
    }
    if (this.description != null) {
      s += CodedWriter.computeStringSize(16, this.description);
    }
    if (this.created != null) {
      s += CodedWriter.computeInt64Size(17, this.created.longValue());
    }
    if (this.modified != null) {
      s += CodedWriter.computeInt64Size(18, this.modified.longValue());
    }
    if (this.path != null) {
      s += CodedWriter.computeStringSize(19, this.path);
    }
    // A bool adds its tag's size plus one byte for the value, since true and false each encode as
    // a single-byte varint.
    if (this.enabled != null) {
      s += CodedWriter.computeTagSize(20)+1;
    }
    if (this.mimeType != null) {
      s += CodedWriter.computeStringSize(21, this.mimeType);
    }
    if (this.sizeBytes != null) {
      s += CodedWriter.computeInt64Size(22, this.sizeBytes.longValue());
    }
    if (this.rank != null) {
      s += CodedWriter.computeInt32Size(23, this.rank.intValue());
    }
    if (this.language != null) {
      s += CodedWriter.computeStringSize(24, this.language);
    }
    if (this.region != null) {
      s += CodedWriter.computeStringSize(25, this.region);
    }
    // Timestamp is declared beside duration but uses field number 26, so it is counted here in
    // numeric order; the order does not change the sum.
    if (this.timestamp != null) {
      s += CodedWriter.computeInt64Size(26, this.timestamp.longValue());
    }
    if (this.hidden != null) {
      s += CodedWriter.computeTagSize(28)+1;
    }
    if (this.options != null && this.options.length > 0)
      for (int i = 0, l = this.options.length; i < l; i++) {
        final IndexedSpan v = this.options[i];
        if (v != null) s += CodedWriter.computeMessageSize(29, v);
      }
    if (this.token != null) {
      s += CodedWriter.computeStringSize(30, this.token);
    }
    if (this.priority != null) {
      s += CodedWriter.computeInt32Size(31, this.priority.intValue());
    }
    // state is private, yet it is sized, written, compared and hashed like every public field.
    if (this.state != null) {
      s += CodedWriter.computeInt32Size(32, this.state.intValue());
    }
    if (this.flags != null) {
      s += CodedWriter.computeInt32Size(33, this.flags.intValue());
    }
    if (this.expiry != null) {
      s += CodedWriter.computeInt64Size(35, this.expiry.longValue());
    }
    if (this.lastAccess != null) {
      s += CodedWriter.computeInt64Size(36, this.lastAccess.longValue());
    }
    if (this.owner != null) {
      s += CodedWriter.computeStringSize(37, this.owner);
    }
    return s;
  }

  /**
   * Reads one tag at a time and dispatches on the whole tag, which packs field number and wire
   * type as number*8+type: case 8 is field 1 as a varint, and case 18 is field 2 as
   * length-delimited. Scalar and string cases overwrite any earlier value, so the last occurrence
   * of a field wins, while repeated cases append to the array already held. Returns this.
   */
  @Override public final Message mergeFrom(final CodedReader input) {
    loop: for (;;) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 is not a valid field tag, and the loop treats it as end of input.
        case 0:
          break loop;
        case 8:
          this.type = Integer.valueOf(input.readInt32());
          break;
        case 18:
          // Number of elements to add, as counted by WireArrays from this tag; the reads below
          // take exactly that many Section messages, count-1 in the loop plus one after it.
          final int ai2 = WireArrays.repeatedCount(input, 18);
          final int l2 = this.entries==null? 0: this.entries.length;
          // Existing entries are kept: with 2 entries held and a count of 3, the new array has 5
          // slots, slots 0 and 1 are copied over, and slots 2 to 4 receive new messages.
          final Section[] array2 = new Section[l2+ai2];
          if (l2 != 0) System.arraycopy(this.entries, 0, array2, 0, l2);
          for (int i2 = l2, e = array2.length-1; i2 < e; i2++) {
            input.readMessage(array2[i2] = new Section());
            // Consumes the repeated field-2 tag in front of the next element, so the next
            // readMessage starts at that element's length prefix.
            input.readTag();
          }
          // Fills the final slot without reading a tag afterwards, leaving the following tag for
          // the outer readTag; with a count of 1 the loop runs zero times and only this read
          // happens.
          input.readMessage(array2[array2.length-1] = new Section());
          this.entries = array2;
          break;
        case 26:
          // Same append pattern as entries, for field 3 (3*8+2 = 26).
          final int ai3 = WireArrays.repeatedCount(input, 26);
          final int l3 = this.attributes==null? 0: this.attributes.length;
          final MixedScalars[] array3 = new MixedScalars[l3+ai3];
          if (l3 != 0) System.arraycopy(this.attributes, 0, array3, 0, l3);
          for (int i3 = l3, e = array3.length-1; i3 < e; i3++) {
            input.readMessage(array3[i3] = new MixedScalars());
            input.readTag();
          }
          input.readMessage(array3[array3.length-1] = new MixedScalars());
          this.attributes = array3;
          break;
        case 32:
          this.startTime = Long.valueOf(input.readInt64());
          break;
        case 40:
          this.endTime = Long.valueOf(input.readInt64());
          break;
        case 48:
          this.duration = Long.valueOf(input.readInt64());
          break;
        // 208 is 26*8+0, field 26 read as a varint; its place among the cases has no effect on
        // dispatch.
        case 208:
          this.timestamp = Long.valueOf(input.readInt64());
          break;
        case 56:
          this.size = Long.valueOf(input.readInt64());
          break;
        // 66 is 8*8+2: string fields use wire type 2, length-delimited.
        case 66:
          this.title = input.readString();
          break;
        case 74:
          this.author = input.readString();
          break;
        case 82:
          this.summary = input.readString();
          break;
        case 90:
          this.url = input.readString();
          break;
        case 96:
          this.count = Integer.valueOf(input.readInt32());
          break;
        case 106:
          this.category = input.readString();
          break;
        case 114:
          this.label = input.readString();
          break;
        // 130 is 16*8+2; field 15 has no case here, so any tag for it falls to the default branch.
        case 130:
          this.description = input.readString();
          break;
        case 136:
          this.created = Long.valueOf(input.readInt64());
          break;
        case 144:
          this.modified = Long.valueOf(input.readInt64());
          break;
        case 154:
          this.path = input.readString();
          break;
        // 160 is 20*8+0; the result is boxed so that null can still mean unset.
        case 160:
          this.enabled = Boolean.valueOf(input.readBool());
          break;
        case 170:
          this.mimeType = input.readString();
          break;
        case 176:
          this.sizeBytes = Long.valueOf(input.readInt64());
          break;
        case 184:
          this.rank = Integer.valueOf(input.readInt32());
          break;
        case 194:
          this.language = input.readString();
          break;
        case 202:
          this.region = input.readString();
          break;
        case 224:
          this.hidden = Boolean.valueOf(input.readBool());
          break;
        case 234:
          // 234 is 29*8+2; options grow by the same append-and-read pattern as entries.
          final int ai29 = WireArrays.repeatedCount(input, 234);
          final int l29 = this.options==null? 0: this.options.length;
          final IndexedSpan[] array29 = new IndexedSpan[l29+ai29];
          if (l29 != 0) System.arraycopy(this.options, 0, array29, 0, l29);
          for (int i29 = l29, e = array29.length-1; i29 < e; i29++) {
            input.readMessage(array29[i29] = new IndexedSpan());
            input.readTag();
          }
          input.readMessage(array29[array29.length-1] = new IndexedSpan());
          this.options = array29;
          break;
        case 242:
          this.token = input.readString();
          break;
        case 248:
          this.priority = Integer.valueOf(input.readInt32());
          break;
        // state and flags are private, and mergeFrom is the only method here that assigns them.
        case 256:
          this.state = Integer.valueOf(input.readInt32());
          break;
        case 264:
          this.flags = Integer.valueOf(input.readInt32());
          break;
        case 280:
          this.expiry = Long.valueOf(input.readInt64());
          break;
        case 288:
          this.lastAccess = Long.valueOf(input.readInt64());
          break;
        case 298:
          this.owner = input.readString();
          break;
        // Any other tag goes to the superclass. This includes field numbers 15, 27 and 34, and a
        // known field number arriving with a different wire type. If the superclass returns false,
        // the loop stops and the message keeps what was read so far.
        default: if (!super.mergeFieldFrom(input, tag)) break loop;
      }
    }
    return this;
  }

  /**
   * Writes every set field in ascending field-number order, skipping nulls and null array elements
   * exactly as getSerializedSize counts them, then calls the superclass's writeTo last.
   */
  @Override public final void writeTo(final CodedWriter output) throws InvalidProtocolException {
    if (this.type != null) {
      output.writeInt32(1, this.type.intValue());
    }
    // Each non-null Section is written as its own field-2 entry, one tag per element, the shape
    // mergeFrom's repeated case reads back.
    if (this.entries != null && this.entries.length > 0)
      for (int i0 = 0, l0 = this.entries.length; i0 < l0; i0++) {
        final Section v = this.entries[i0];
        if (v != null) output.writeMessage(2, v);
      }
    if (this.attributes != null && this.attributes.length > 0)
      for (int i1 = 0, l1 = this.attributes.length; i1 < l1; i1++) {
        final MixedScalars v = this.attributes[i1];
        if (v != null) output.writeMessage(3, v);
      }
    if (this.startTime != null) {
      output.writeInt64(4, this.startTime.longValue());
    }
    if (this.endTime != null) {
      output.writeInt64(5, this.endTime.longValue());
    }
    if (this.duration != null) {
      output.writeInt64(6, this.duration.longValue());
    }
    if (this.size != null) {
      output.writeInt64(7, this.size.longValue());
    }
    if (this.title != null) {
      output.writeString(8, this.title);
    }
    if (this.author != null) {
      output.writeString(9, this.author);
    }
    if (this.summary != null) {
      output.writeString(10, this.summary);
    }
    if (this.url != null) {
      output.writeString(11, this.url);
    }
    if (this.count != null) {
      output.writeInt32(12, this.count.intValue());
    }
    if (this.category != null) {
      output.writeString(13, this.category);
    }
    if (this.label != null) {
      output.writeString(14, this.label);
    }
    if (this.description != null) {
      output.writeString(16, this.description);
    }
    if (this.created != null) {
      output.writeInt64(17, this.created.longValue());
    }
    if (this.modified != null) {
      output.writeInt64(18, this.modified.longValue());
    }
    if (this.path != null) {
      output.writeString(19, this.path);
    }
    if (this.enabled != null) {
      output.writeBool(20, this.enabled.booleanValue());
    }
    if (this.mimeType != null) {
      output.writeString(21, this.mimeType);
    }
    if (this.sizeBytes != null) {
      output.writeInt64(22, this.sizeBytes.longValue());
    }
    if (this.rank != null) {
      output.writeInt32(23, this.rank.intValue());
    }
    if (this.language != null) {
      output.writeString(24, this.language);
    }
    if (this.region != null) {
      output.writeString(25, this.region);
    }
    // Field 26 is written after field 25 rather than at its declaration spot, keeping the output
    // sorted by field number.
    if (this.timestamp != null) {
      output.writeInt64(26, this.timestamp.longValue());
    }
    if (this.hidden != null) {
      output.writeBool(28, this.hidden.booleanValue());
    }
    if (this.options != null && this.options.length > 0)
      for (int i29 = 0, l29 = this.options.length; i29 < l29; i29++) {
        final IndexedSpan v = this.options[i29];
        if (v != null) output.writeMessage(29, v);
      }
    if (this.token != null) {
      output.writeString(30, this.token);
    }
    if (this.priority != null) {
      output.writeInt32(31, this.priority.intValue());
    }
    if (this.state != null) {
      output.writeInt32(32, this.state.intValue());
    }
    if (this.flags != null) {
      output.writeInt32(33, this.flags.intValue());
    }
    if (this.expiry != null) {
      output.writeInt64(35, this.expiry.longValue());
    }
    if (this.lastAccess != null) {
      output.writeInt64(36, this.lastAccess.longValue());
    }
    if (this.owner != null) {
      output.writeString(37, this.owner);
    }
    // Runs after all own fields, so whatever the superclass writes follows them in the output.
    super.writeTo(output);
  }

  /**
   * Two records are equal when every field matches, including the private state and flags. Null
   * equals only null, arrays are compared through ArrayUtil.arrayEquals, and unknown fields are
   * compared as in the return below.
   */
  @Override public final boolean equals(final Object other) {
    if (other == this) return true;
    if (!(other instanceof Record)) return false;
    final Record that = (Record)other;
    // Null on one side only is a mismatch and both null passes; otherwise Integer.equals compares
    // values, so two separately boxed 5s still match.
    if (this.type == null) {
      if (that.type != null) return false;
    } else if (!this.type.equals(that.type)) return false;
    if (!ArrayUtil.arrayEquals(this.entries, that.entries)) return false;
    if (!ArrayUtil.arrayEquals(this.attributes, that.attributes)) return false;
    if (this.startTime == null) {
      if (that.startTime != null) return false;
    } else if (!this.startTime.equals(that.startTime)) return false;
    if (this.endTime == null) {
      if (that.endTime != null) return false;
    } else if (!this.endTime.equals(that.endTime)) return false;
    if (this.duration == null) {
      if (that.duration != null) return false;
    } else if (!this.duration.equals(that.duration)) return false;
    if (this.timestamp == null) {
      if (that.timestamp != null) return false;
    } else if (!this.timestamp.equals(that.timestamp)) return false;
    if (this.size == null) {
      if (that.size != null) return false;
    } else if (!this.size.equals(that.size)) return false;
    if (this.title == null) {
      if (that.title != null) return false;
    } else if (!this.title.equals(that.title)) return false;
    if (this.author == null) {
      if (that.author != null) return false;
    } else if (!this.author.equals(that.author)) return false;
    if (this.summary == null) {
      if (that.summary != null) return false;
    } else if (!this.summary.equals(that.summary)) return false;
    if (this.url == null) {
      if (that.url != null) return false;
    } else if (!this.url.equals(that.url)) return false;
    if (this.count == null) {
      if (that.count != null) return false;
    } else if (!this.count.equals(that.count)) return false;
    if (this.category == null) {
      if (that.category != null) return false;
    } else if (!this.category.equals(that.category)) return false;
    if (this.label == null) {
      if (that.label != null) return false;
    } else if (!this.label.equals(that.label)) return false;
    if (this.description == null) {
      if (that.description != null) return false;
    } else if (!this.description.equals(that.description)) return false;
    if (this.created == null) {
      if (that.created != null) return false;
    } else if (!this.created.equals(that.created)) return false;
    if (this.modified == null) {
      if (that.modified != null) return false;
    } else if (!this.modified.equals(that.modified)) return false;
    if (this.path == null) {
      if (that.path != null) return false;
    } else if (!this.path.equals(that.path)) return false;
    if (this.enabled == null) {
      if (that.enabled != null) return false;
    } else if (!this.enabled.equals(that.enabled)) return false;
    if (this.mimeType == null) {
      if (that.mimeType != null) return false;
    } else if (!this.mimeType.equals(that.mimeType)) return false;
    if (this.sizeBytes == null) {
      if (that.sizeBytes != null) return false;
    } else if (!this.sizeBytes.equals(that.sizeBytes)) return false;
    if (this.rank == null) {
      if (that.rank != null) return false;
    } else if (!this.rank.equals(that.rank)) return false;
    if (this.language == null) {
      if (that.language != null) return false;
    } else if (!this.language.equals(that.language)) return false;
    if (this.region == null) {
      if (that.region != null) return false;
    } else if (!this.region.equals(that.region)) return false;
    if (this.hidden == null) {
      if (that.hidden != null) return false;
    } else if (!this.hidden.equals(that.hidden)) return false;
    if (!ArrayUtil.arrayEquals(this.options, that.options)) return false;
    if (this.token == null) {
      if (that.token != null) return false;
    } else if (!this.token.equals(that.token)) return false;
    if (this.priority == null) {
      if (that.priority != null) return false;
    } else if (!this.priority.equals(that.priority)) return false;
    if (this.state == null) {
      if (that.state != null) return false;
    } else if (!this.state.equals(that.state)) return false;
    if (this.flags == null) {
      if (that.flags != null) return false;
    } else if (!this.flags.equals(that.flags)) return false;
    if (this.expiry == null) {
      if (that.expiry != null) return false;
    } else if (!this.expiry.equals(that.expiry)) return false;
    if (this.lastAccess == null) {
      if (that.lastAccess != null) return false;
    } else if (!this.lastAccess.equals(that.lastAccess)) return false;
    if (this.owner == null) {
      if (that.owner != null) return false;
    } else if (!this.owner.equals(that.owner)) return false;
    // A null and an empty unknownFields count as the same, so a record that never saw an unknown
    // tag equals one whose collection exists but is empty; if this side has content, the other
    // side's must be equal to it.
    return
      this.unknownFields == null || this.unknownFields.isEmpty()? (that.unknownFields == null || that.unknownFields.isEmpty()): this.unknownFields.equals(that.unknownFields)
    ;
  }

  /**
   * Folds every field into h in a fixed order, using the same null rules as equals and multiplying
   * by 31 at each step, so equal records give equal hashes.
   */
  @Override public final int hashCode() {
    // The seed is the class name's hash plus a fixed constant, so it depends on which message
    // class is hashed.
    int h = getClass().getName().hashCode() + 0x20f;
    h = h * 31 + (this.type == null? 0: this.type.hashCode());
    h = h * 31 + ArrayUtil.arrayHash(this.entries);
    h = h * 31 + ArrayUtil.arrayHash(this.attributes);
    h = h * 31 + (this.startTime == null? 0: this.startTime.hashCode());
    h = h * 31 + (this.endTime == null? 0: this.endTime.hashCode());
    h = h * 31 + (this.duration == null? 0: this.duration.hashCode());
    h = h * 31 + (this.timestamp == null? 0: this.timestamp.hashCode());
    h = h * 31 + (this.size == null? 0: this.size.hashCode());
    h = h * 31 + (this.title == null? 0: this.title.hashCode());
    h = h * 31 + (this.author == null? 0: this.author.hashCode());
    h = h * 31 + (this.summary == null? 0: this.summary.hashCode());
    h = h * 31 + (this.url == null? 0: this.url.hashCode());
    h = h * 31 + (this.count == null? 0: this.count.hashCode());
    h = h * 31 + (this.category == null? 0: this.category.hashCode());
    h = h * 31 + (this.label == null? 0: this.label.hashCode());
    h = h * 31 + (this.description == null? 0: this.description.hashCode());
    h = h * 31 + (this.created == null? 0: this.created.hashCode());
    h = h * 31 + (this.modified == null? 0: this.modified.hashCode());
    h = h * 31 + (this.path == null? 0: this.path.hashCode());
    h = h * 31 + (this.enabled == null? 0: this.enabled.hashCode());
    h = h * 31 + (this.mimeType == null? 0: this.mimeType.hashCode());
    h = h * 31 + (this.sizeBytes == null? 0: this.sizeBytes.hashCode());
    h = h * 31 + (this.rank == null? 0: this.rank.hashCode());
    h = h * 31 + (this.language == null? 0: this.language.hashCode());
    h = h * 31 + (this.region == null? 0: this.region.hashCode());
    h = h * 31 + (this.hidden == null? 0: this.hidden.hashCode());
    h = h * 31 + ArrayUtil.arrayHash(this.options);
    h = h * 31 + (this.token == null? 0: this.token.hashCode());
    h = h * 31 + (this.priority == null? 0: this.priority.hashCode());
    h = h * 31 + (this.state == null? 0: this.state.hashCode());
    h = h * 31 + (this.flags == null? 0: this.flags.hashCode());
    h = h * 31 + (this.expiry == null? 0: this.expiry.hashCode());
    h = h * 31 + (this.lastAccess == null? 0: this.lastAccess.hashCode());
    h = h * 31 + (this.owner == null? 0: this.owner.hashCode());
    // Null and empty unknown fields both add 0, mirroring equals, which treats them as equal.
    h = h * 31 + (this.unknownFields == null || this.unknownFields.isEmpty()? 0: this.unknownFields.hashCode());
    return h;
  }

}
