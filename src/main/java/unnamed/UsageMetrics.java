/*
 * Protocol-buffer style message of optional network usage figures, where a null field means the
 * field is absent. computeSerializedSize and writeTo each walk the non-null fields in ascending
 * field number (1 to 21), and the superclass adds its own data on top. mergeFrom reads tags until
 * it sees 0, assigns known fields, and hands every other tag to the superclass. The two Integer
 * fields keep only the values 0, 1, 2 and 1000 when parsed.
 */
package unnamed;

public final class UsageMetrics
    extends ExtendableMessage<UsageMetrics> {

  /**
   * Field 7, written as int32; an incoming value other than 0, 1, 2 or 1000 is not stored here.
   */
  public Integer networkType;

  /**
   * Field 11, with the same accepted values as networkType.
   */
  public Integer networkSubtype;

  /**
   * Field 1. The Long fields from here down are int64 fields 1–6, 8–10 and 12–21, in declaration
   * order.
   */
  public Long startTime;

  public Long endTime;

  public Long bytesIn;

  public Long bytesOut;

  public Long packetsIn;

  public Long packetsOut;

  public Long latencyMin;

  public Long latencyMax;

  public Long latencySum;

  public Long requestCount;

  public Long successCount;

  public Long failureCount;

  public Long timeoutCount;

  public Long retryCount;

  public Long cacheHits;

  public Long cacheMisses;

  public Long wakeups;

  public Long cpuTime;

  public Long uptime;

  /**
   * Shared zero-length array, built lazily with double-checked locking; volatile makes the
   * assigned reference visible to other threads.
   */
  private static volatile UsageMetrics[] _emptyArray;
  public static UsageMetrics[] getEmptyArray() {
    if (_emptyArray == null) {
      synchronized (ArrayUtil.lock) {
        if (_emptyArray == null) {
          _emptyArray = new UsageMetrics[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * The Long fields are set to null, meaning absent; the two Integer fields are not assigned here
   * and start null by Java default.
   */
  public UsageMetrics() {
    startTime = null;
    endTime = null;
    bytesIn = null;
    bytesOut = null;
    packetsIn = null;
    packetsOut = null;
    latencyMin = null;
    latencyMax = null;
    latencySum = null;
    requestCount = null;
    successCount = null;
    failureCount = null;
    timeoutCount = null;
    retryCount = null;
    cacheHits = null;
    cacheMisses = null;
    wakeups = null;
    cpuTime = null;
    uptime = null;
    // The -1 cannot be a real size, since serialized sizes are never negative.
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass size, then adds tag-plus-value bytes for each present field;
    // absent fields add nothing.
    int value = super.computeSerializedSize();
    if (startTime != null) {
      value += CodedWriter.computeInt64Size(1, startTime);
    }
    if (endTime != null) {
      value += CodedWriter.computeInt64Size(2, endTime);
    }
    if (bytesIn != null) {
      value += CodedWriter.computeInt64Size(3, bytesIn);
    }
    if (bytesOut != null) {
      value += CodedWriter.computeInt64Size(4, bytesOut);
    }
    if (packetsIn != null) {
      value += CodedWriter.computeInt64Size(5, packetsIn);
    }
    if (packetsOut != null) {
      value += CodedWriter.computeInt64Size(6, packetsOut);
    }
    // Field 7 sits between packetsOut (6) and latencyMin (8), so this method follows the same
    // order as writeTo.
    if (networkType != null) {
      value += CodedWriter.computeInt32Size(7, networkType);
    }
    if (latencyMin != null) {
      value += CodedWriter.computeInt64Size(8, latencyMin);
    }
    if (latencyMax != null) {
      value += CodedWriter.computeInt64Size(9, latencyMax);
    }
    if (latencySum != null) {
      value += CodedWriter.computeInt64Size(10, latencySum);
    }
    if (networkSubtype != null) {
      value += CodedWriter.computeInt32Size(11, networkSubtype);
    }
    if (requestCount != null) {
      value += CodedWriter.computeInt64Size(12, requestCount);
    }
    if (successCount != null) {
      value += CodedWriter.computeInt64Size(13, successCount);
    }
    if (failureCount != null) {
      value += CodedWriter.computeInt64Size(14, failureCount);
    }
    if (timeoutCount != null) {
      value += CodedWriter.computeInt64Size(15, timeoutCount);
    }
    if (retryCount != null) {
      value += CodedWriter.computeInt64Size(16, retryCount);
    }
    if (cacheHits != null) {
      value += CodedWriter.computeInt64Size(17, cacheHits);
    }
    if (cacheMisses != null) {
      value += CodedWriter.computeInt64Size(18, cacheMisses);
    }
    if (wakeups != null) {
      value += CodedWriter.computeInt64Size(19, wakeups);
    }
    if (cpuTime != null) {
      value += CodedWriter.computeInt64Size(20, cpuTime);
    }
    if (uptime != null) {
      value += CodedWriter.computeInt64Size(21, uptime);
    }
    return value;
  }

  @Override
  public final Mergeable mergeFrom(
      CodedReader reader) {
    // A tag is the field number shifted left 3 bits plus the wire type, so field 1 as a varint is
    // 8 and field 21 is 168.
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        // A tag of 0 ends parsing and returns this message.
        case 0:
          // done
          return this;
        default: {
          // If the superclass returns false, parsing stops and the message is returned as read so
          // far.
          if (!super.parseUnknownField(reader, tag)) {
              return this;
          }
          break;
        }
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        case 8: {
          startTime = reader.readInt64();
          break;
        }
        case 16: {
          endTime = reader.readInt64();
          break;
        }
        case 24: {
          bytesIn = reader.readInt64();
          break;
        }
        case 32: {
          bytesOut = reader.readInt64();
          break;
        }
        case 40: {
          packetsIn = reader.readInt64();
          break;
        }
        case 48: {
          packetsOut = reader.readInt64();
          break;
        }
        case 56: {
         // The position is saved before reading so a rejected value can be rewound and kept by the
         // superclass as an unknown field. For example, a value of 5 is handed on this way and
         // networkType stays as it was.
         int pos = reader.getPosition();
          int value = reader.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 1000:
              networkType = value;
              break;
            default:
             reader.rewindToPosition(pos);
             super.parseUnknownField(reader, tag);
          }
          break;
        }
        case 64: {
          latencyMin = reader.readInt64();
          break;
        }
        case 72: {
          latencyMax = reader.readInt64();
          break;
        }
        case 80: {
          latencySum = reader.readInt64();
          break;
        }
        case 88: {
         // Same check as networkType, here for field 11 (11 << 3 = 88).
         int pos = reader.getPosition();
          int value = reader.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 1000:
              networkSubtype = value;
              break;
            default:
             reader.rewindToPosition(pos);
             super.parseUnknownField(reader, tag);
          }
          break;
        }
        case 96: {
          requestCount = reader.readInt64();
          break;
        }
        case 104: {
          successCount = reader.readInt64();
          break;
        }
        case 112: {
          failureCount = reader.readInt64();
          break;
        }
        case 120: {
          timeoutCount = reader.readInt64();
          break;
        }
        // Tags of 128 and above, from field 16 on, take two varint bytes on the wire.
        case 128: {
          retryCount = reader.readInt64();
          break;
        }
        case 136: {
          cacheHits = reader.readInt64();
          break;
        }
        case 144: {
          cacheMisses = reader.readInt64();
          break;
        }
        case 152: {
          wakeups = reader.readInt64();
          break;
        }
        case 160: {
          cpuTime = reader.readInt64();
          break;
        }
        case 168: {
          uptime = reader.readInt64();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedWriter writer)
      throws InvalidProtocolException {
    // Fields are written in the same order and with the same numbers and types as in
    // computeSerializedSize; if the two drift apart, the computed size no longer matches the bytes
    // written.
    if (startTime != null) {
      writer.writeInt64(1, startTime);
    }
    if (endTime != null) {
      writer.writeInt64(2, endTime);
    }
    if (bytesIn != null) {
      writer.writeInt64(3, bytesIn);
    }
    if (bytesOut != null) {
      writer.writeInt64(4, bytesOut);
    }
    if (packetsIn != null) {
      writer.writeInt64(5, packetsIn);
    }
    if (packetsOut != null) {
      writer.writeInt64(6, packetsOut);
    }
    if (networkType != null) {
      writer.writeInt32(7, networkType);
    }
    if (latencyMin != null) {
      writer.writeInt64(8, latencyMin);
    }
    if (latencyMax != null) {
      writer.writeInt64(9, latencyMax);
    }
    if (latencySum != null) {
      writer.writeInt64(10, latencySum);
    }
    if (networkSubtype != null) {
      writer.writeInt32(11, networkSubtype);
    }
    if (requestCount != null) {
      writer.writeInt64(12, requestCount);
    }
    if (successCount != null) {
      writer.writeInt64(13, successCount);
    }
    if (failureCount != null) {
      writer.writeInt64(14, failureCount);
    }
    if (timeoutCount != null) {
      writer.writeInt64(15, timeoutCount);
    }
    if (retryCount != null) {
      writer.writeInt64(16, retryCount);
    }
    if (cacheHits != null) {
      writer.writeInt64(17, cacheHits);
    }
    if (cacheMisses != null) {
      writer.writeInt64(18, cacheMisses);
    }
    if (wakeups != null) {
      writer.writeInt64(19, wakeups);
    }
    if (cpuTime != null) {
      writer.writeInt64(20, cpuTime);
    }
    if (uptime != null) {
      writer.writeInt64(21, uptime);
    }
    // Superclass data goes out last, after all known fields.
    super.writeTo(writer);
  }
}
