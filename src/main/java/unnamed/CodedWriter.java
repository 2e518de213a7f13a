/*
 * Encodes wire-format fields into an array the caller supplies, advancing one write position. The
 * static compute methods match the writers byte for byte, so a caller sizes the array first and
 * then writes into it, as Mergeable.toByteArray does. Varints carry seven bits per byte,
 * fixed-width numbers are little-endian, and length-delimited fields put a varint length before
 * their bytes. Writing past the end throws WriteException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Writes the wire format into a byte array of the exact size, and computes the sizes of fields
 * before they are written.
 */
public final class CodedWriter {
    private final byte[] buffer;
    /**
     * Index of the next byte to write; it only grows, and it equals buffer.length once the array
     * is full.
     */
    private int position;

    public CodedWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Bytes not written yet. */
    public final int spaceLeft() {
        return buffer.length - position;
    }

    public static int computeTagSize(int field) {
        // Only the field number is shifted in, because the three wire-type bits never change the
        // byte count: field 15 gives 120 in one byte, and field 16 gives 128 in two.
        return computeRawVarint32Size(field << 3);
    }

    public static int computeRawVarint32Size(int value) {
        // Masking to unsigned counts a negative int as 32 bits, so -1 takes five bytes here rather
        // than ten.
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        // Each byte holds seven bits, so zero takes one byte and 300 takes two.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** A negative int32 is sign-extended to ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return computeRawVarint64Size(value);
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeInt64SizeNoTag(value);
    }

    public static int computeUInt64Size(int field, long value) {
        return computeInt64Size(field, value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeBytesSize(int field, byte[] value) {
        return computeTagSize(field) + computeBytesSizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return computeBytesSizeNoTag(value.getBytes(StandardCharsets.UTF_8));
    }

    public static int computeStringSize(int field, String value) {
        return computeTagSize(field) + computeStringSizeNoTag(value);
    }

    public static int computeMessageSize(int field, Mergeable message) {
        // getSize also stores the size in the message's cachedSize, which writeMessage reads, so a
        // message must be sized before it is written.
        int size = message.getSize();
        return computeTagSize(field) + computeRawVarint32Size(size) + size;
    }

    public final void writeTag(int field, int wireType) {
        writeRawVarint32(field << 3 | wireType);
    }

    public final void writeInt32(int field, int value) {
        writeTag(field, 0);
        // The int widens with its sign, so the bytes written match the size computeInt32SizeNoTag
        // counts.
        writeRawVarint64(value);
    }

    public final void writeInt64(int field, long value) {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public final void writeUInt64(int field, long value) {
        writeInt64(field, value);
    }

    public final void writeBool(int field, boolean value) {
        writeInt32(field, value ? 1 : 0);
    }

    public final void writeFloat(int field, float value) {
        writeTag(field, 5);
        // Wire type 5 is a fixed four-byte value; the double below uses wire type 1 and eight
        // bytes.
        writeRawLittleEndian(Float.floatToIntBits(value), 4);
    }

    public final void writeDouble(int field, double value) {
        writeTag(field, 1);
        writeRawLittleEndian(Double.doubleToLongBits(value), 8);
    }

    public final void writeBytes(int field, byte[] value) {
        writeTag(field, 2);
        // A wire type 2 field is a varint length followed by that many bytes.
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public final void writeString(int field, String value) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes a message whose size the enclosing getSize has just cached. */
    public final void writeMessage(int field, Mergeable message) {
        writeTag(field, 2);
        writeRawVarint32(message.cachedSize);
        message.writeTo(this);
    }

    public final void writeRawVarint32(int value) {
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public final void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            // Emits the low seven bits with the 0x80 continuation bit set. The unsigned shift lets
            // a negative value end after ten bytes. For example, 300 gives 0xAC and then 0x02.
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawLittleEndian(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Writes the lowest byte first; the cast to byte keeps only the low eight bits.
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    public final void writeRawBytes(byte[] value) {
        // Checks the whole array before copying, so an overflow writes none of it.
        if (value.length > spaceLeft()) {
            throw new WriteException("out of space");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void writeRawByte(int value) {
        if (position == buffer.length) {
            throw new WriteException("out of space");
        }
        buffer[position++] = (byte) value;
    }
}
