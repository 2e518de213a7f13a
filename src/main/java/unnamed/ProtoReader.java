package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the wire format from a byte array: tags, varints, fixed-width values and
 * length-delimited fields, within a limit that nested messages and packed fields push and pop.
 */
public abstract class ProtoReader {
    private final byte[] buffer;
    private int position;
    private int limit;
    /** The tag readTag last returned: 0 at an end, else the end-group tag a message stopped at. */
    private int lastTag;

    protected ProtoReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public final int readTag() {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw new InvalidProtocolException("invalid tag " + lastTag);
        }
        return lastTag;
    }

    /** Skips the field the tag starts; false for an end-group tag. */
    public final boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int end = (tag & ~7) | 4;
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                if (next != end) {
                    throw new InvalidProtocolException("group not closed");
                }
                return true;
            case 4:
                return false;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw new InvalidProtocolException("invalid wire type " + (tag & 7));
        }
    }

    /** The bytes from start to the current position. */
    final byte[] bytesSince(int start) {
        byte[] bytes = new byte[position - start];
        System.arraycopy(buffer, start, bytes, 0, bytes.length);
        return bytes;
    }

    public final int readInt32() {
        return (int) readRawVarint64();
    }

    public final int readEnum() {
        return readInt32();
    }

    public final long readInt64() {
        return readRawVarint64();
    }

    public final long readUInt64() {
        return readRawVarint64();
    }

    public final boolean readBool() {
        return readRawVarint64() != 0;
    }

    public final String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public final byte[] readBytes() {
        int size = readRawVarint32();
        int start = position;
        skipRawBytes(size);
        return bytesSince(start);
    }

    /** Reads a length-delimited message into the instance given. */
    public final void readMessage(Mergeable message) {
        int oldLimit = pushLimit(readRawVarint32());
        message.mergeFrom(this);
        checkMessageEnded();
        popLimit(oldLimit);
    }

    /** Refuses a message that stopped at an end-group tag outside a group instead of its end. */
    final void checkMessageEnded() {
        if (lastTag != 0) {
            throw new InvalidProtocolException("end-group tag outside a group");
        }
    }

    public final int readRawVarint32() {
        return (int) readRawVarint64();
    }

    public final long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolException("malformed varint");
    }

    public final int readRawLittleEndian32() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final long readRawLittleEndian64() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    private byte readRawByte() {
        if (position == limit) {
            throw new InvalidProtocolException("input ended early");
        }
        return buffer[position++];
    }

    private void skipRawBytes(int size) {
        if (size < 0 || size > limit - position) {
            throw new InvalidProtocolException("input ended early");
        }
        position += size;
    }

    /** Limits reading to the next byteLimit bytes; returns the limit to pop back to. */
    public final int pushLimit(int byteLimit) {
        if (byteLimit < 0 || byteLimit > limit - position) {
            throw new InvalidProtocolException("limit past the end of the input");
        }
        int oldLimit = limit;
        limit = position + byteLimit;
        return oldLimit;
    }

    public final void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public final int getBytesUntilLimit() {
        return limit - position;
    }

    public final int remaining() {
        return getBytesUntilLimit();
    }

    public final int getPosition() {
        return position;
    }

    /** Goes back to a position taken from getPosition. */
    public final void rewind(int newPosition) {
        position = newPosition;
    }

    public final void rewindTo(int newPosition) {
        rewind(newPosition);
    }

    public final void rewindToPosition(int newPosition) {
        rewind(newPosition);
    }
}
