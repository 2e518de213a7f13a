/*
 * Checks the message classes against the protobuf wire format through Mergeable's static
 * toByteArray and mergeFrom. fill sets every instance field by reflection from sample, recursing
 * into nested messages and arrays down to a depth. The round-trip test can then encode each class,
 * decode it, encode it again and compare both the bytes and each public field. comparable turns
 * nested messages into their bytes and arrays into lists, so equality compares contents. The other
 * tests feed hand-written input to check varint width, packed and unpacked repeated fields, kept
 * unknown fields, out-of-range enums, merging into existing instances, copies, and rejection of
 * stray end-group tags and truncated input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import org.junit.Test;

public class MessagesTest {
    /**
     * Every class listed needs an accessible no-argument constructor, because fill and decode
     * create instances reflectively.
     */
    private static final Class<?>[] MESSAGES = {
        ArrayRecord.class, BlobRecord.class, Bundle2.class, ByteArrayMessage.class, Chunk.class,
        ClientConfig.class, ContainerInfo.class, Credential.class, DeviceInfo.class, Envelope.class,
        Header.class, Header2.class, IndexedSpan.class, ItemDetails.class, ItemFilter.class,
        KeyValuePair.class, Label.class, Measurement.class, MixedScalars.class, NamedValue.class,
        PackedLongs.class, Payload.class, ProtoConfig.class, ProtoLabel.class, Record.class,
        RecordBatch.class, RecordMessage.class, RequestEnvelope.class, Section.class,
        SessionConfig.class, SyncItem.class, SyncRequest.class, SyncResponse.class,
        TimestampedName.class, TraceRecord.class, UsageMetrics.class,
    };

    /**
     * Takes ints so values above 127 can be written without casts; each keeps only its low eight
     * bits.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /**
     * Returns a fixed non-default value per type so that it survives encoding: 300 needs a
     * two-byte varint, and the string's accented character takes two UTF-8 bytes. Any other type
     * is treated as a message and filled one level shallower.
     */
    private static Object sample(Class<?> type, int depth) throws Exception {
        if (type == int.class || type == Integer.class) {
            return 1;
        } else if (type == long.class || type == Long.class) {
            return 300L;
        } else if (type == boolean.class || type == Boolean.class) {
            return true;
        } else if (type == float.class || type == Float.class) {
            return 1.5f;
        } else if (type == double.class || type == Double.class) {
            return 2.5;
        } else if (type == String.class) {
            return "s\u00e9";
        } else if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), 2);
            for (int i = 0; i < 2; i++) {
                Array.set(array, i, sample(type.getComponentType(), depth));
            }
            return array;
        } else if (type == byte.class) {
            return (byte) 7;
        }
        return fill((Mergeable) type.getDeclaredConstructor().newInstance(), depth - 1);
    }

    /** Sets every field of the message's own class, nested messages down to the given depth. */
    private static Mergeable fill(Mergeable message, int depth) throws Exception {
        for (Field field : message.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // A field counts as nested when it is a message or an array of messages. For non-array
            // types getComponentType is null, so Object is tested instead, and Object is not
            // Mergeable.
            boolean nested = Mergeable.class.isAssignableFrom(field.getType())
                    || Mergeable.class.isAssignableFrom(field.getType().getComponentType() == null
                            ? Object.class : field.getType().getComponentType());
            // At depth 0 message fields stay null, which ends the recursion. With depth 2 the top
            // message holds filled messages, whose own messages have no message fields set.
            if (nested && depth == 0) {
                continue;
            }
            field.setAccessible(true);
            field.set(message, sample(field.getType(), depth));
        }
        return message;
    }

    private static Mergeable decode(Class<?> type, byte[] bytes) throws Exception {
        return Mergeable.mergeFrom((Mergeable) type.getDeclaredConstructor().newInstance(), bytes);
    }

    /**
     * Arrays use identity for equals, so they become lists of compared elements, and nested
     * messages are compared by their encoded bytes.
     */
    private static Object comparable(Object value) {
        if (value instanceof Mergeable) {
            return Arrays.toString(Mergeable.toByteArray((Mergeable) value));
        } else if (value != null && value.getClass().isArray()) {
            Object[] elements = new Object[Array.getLength(value)];
            for (int i = 0; i < elements.length; i++) {
                elements[i] = comparable(Array.get(value, i));
            }
            return Arrays.asList(elements);
        }
        return value;
    }

    @Test
    public void everyMessageClassRoundTrips() throws Exception {
        for (Class<?> type : MESSAGES) {
            Mergeable original = fill((Mergeable) type.getDeclaredConstructor().newInstance(), 2);
            byte[] encoded = Mergeable.toByteArray(original);
            assertTrue(type.getSimpleName(), encoded.length > 0);
            Mergeable decoded = decode(type, encoded);
            // Encoding the decoded message must reproduce the original bytes exactly, including
            // field order.
            assertArrayEquals(type.getSimpleName(), encoded, Mergeable.toByteArray(decoded));
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertEquals(type.getSimpleName() + "." + field.getName(),
                            comparable(field.get(original)), comparable(field.get(decoded)));
                }
            }
        }
        ContainerInfo info = ContainerInfo.parseFrom(bytes(10, 1, 'T', 106, 2, 10, 0));
        assertEquals("T", info.title);
        assertEquals(1, info.items.length);
    }

    @Test
    public void varintsTakeTheirFullWidth() {
        ContainerInfo info = new ContainerInfo();
        // A negative int and Long.MIN_VALUE both take ten-byte varints, so each field costs one
        // tag byte plus ten: 2 × 11 = 22 bytes.
        info.count = -1;
        info.timestamp = Long.MIN_VALUE;
        byte[] encoded = Mergeable.toByteArray(info);
        assertEquals(2 * (1 + 10), encoded.length);
        ContainerInfo decoded = ContainerInfo.parseFrom(encoded);
        assertEquals(-1, decoded.count);
        assertEquals(Long.MIN_VALUE, decoded.timestamp);
        info.timestamp = Long.MAX_VALUE;
        assertEquals(Long.MAX_VALUE, ContainerInfo.parseFrom(Mergeable.toByteArray(info)).timestamp);
    }

    @Test
    public void packedAndUnpackedFormsMerge() {
        // The same values, given once with a tag per value and once as a packed run, decode to
        // equal objects with equal hash codes.
        PackedLongs unpacked = Mergeable.mergeFrom(new PackedLongs(), bytes(8, 1, 8, 0xAC, 2, 16, 3));
        assertArrayEquals(new long[] {1, 300}, unpacked.primaryValues);
        assertArrayEquals(new long[] {3}, unpacked.secondaryValues);
        PackedLongs packed = Mergeable.mergeFrom(new PackedLongs(), bytes(10, 3, 1, 0xAC, 2, 16, 3));
        assertEquals(unpacked, packed);
        assertEquals(unpacked.hashCode(), packed.hashCode());
        // The packed input is written back in the per-value form.
        assertArrayEquals(bytes(8, 1, 8, 0xAC, 2, 16, 3), Mergeable.toByteArray(packed));
        // Merging appends to the existing array rather than replacing it, so primaryValues grows
        // to three entries.
        Mergeable.mergeFrom(packed, bytes(10, 1, 5));
        assertArrayEquals(new long[] {1, 300, 5}, packed.primaryValues);
        assertNotEquals(unpacked, packed);
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() {
        byte[] input = bytes(0x10, 0x96, 1, 10, 1, 'A', 0x1D, 1, 2, 3, 4, 0x22, 1, 'z');
        // Label writes its known field first, then the unknown fields in the order they were read.
        Label label = Mergeable.mergeFrom(new Label(), input);
        assertEquals("A", label.text);
        assertArrayEquals(bytes(10, 1, 'A', 0x10, 0x96, 1, 0x1D, 1, 2, 3, 4, 0x22, 1, 'z'),
                Mergeable.toByteArray(label));
        // A class that extends Mergeable directly skips them.
        ProtoLabel plain = Mergeable.mergeFrom(new ProtoLabel(), input);
        assertEquals("A", plain.label);
        assertArrayEquals(bytes(10, 1, 'A'), Mergeable.toByteArray(plain));
    }

    @Test
    public void outOfRangeEnumIsKeptAsUnknown() {
        Credential credential = Mergeable.mergeFrom(new Credential(), bytes(8, 5, 18, 1, 'A'));
        // An out-of-range enum value leaves the field null and is written back after token as an
        // unknown field.
        assertNull(credential.kind);
        assertEquals("A", credential.token);
        assertArrayEquals(bytes(18, 1, 'A', 8, 5), Mergeable.toByteArray(credential));
        // A negative enum value, after one encode and decode, is also left unset; an in-range
        // value is read as an Integer.
        Credential negative = Mergeable.mergeFrom(new Credential(), Mergeable.toByteArray(
                Mergeable.mergeFrom(new Credential(), bytes(8, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1))));
        assertNull(negative.kind);
        assertEquals(1, Mergeable.mergeFrom(new Credential(), bytes(8, 1)).kind.intValue());
    }

    @Test
    public void nestedMessagesMergeIntoTheirInstance() {
        ContainerInfo info = new ContainerInfo();
        ProtoLabel first = new ProtoLabel();
        first.label = "one";
        ProtoLabel second = new ProtoLabel();
        second.label = "two";
        info.items = new ProtoLabel[] {first, second};
        info.title = "after";
        byte[] encoded = Mergeable.toByteArray(info);
        ContainerInfo decoded = ContainerInfo.parseFrom(encoded);
        assertEquals("after", decoded.title);
        assertEquals("one", decoded.items[0].label);
        assertEquals("two", decoded.items[1].label);
        // Merging the same bytes again appends the nested items, giving four, instead of merging
        // them pairwise.
        Mergeable.mergeFrom(decoded, encoded);
        assertEquals(4, decoded.items.length);
        // An item without a priority is written back without one.
        ClientConfig config = Mergeable.mergeFrom(new ClientConfig(), bytes(34, 3, 18, 1, 'x'));
        assertNull(config.items[0].priority);
        assertArrayEquals(bytes(34, 3, 18, 1, 'x'), Mergeable.toByteArray(config));
    }

    @Test
    public void equalsHashCodeAndCopies() throws Exception {
        SessionConfig config = (SessionConfig) fill(new SessionConfig(), 2);
        byte[] encoded = Mergeable.toByteArray(config);
        SessionConfig decoded = (SessionConfig) decode(SessionConfig.class, encoded);
        // Extra input is merged before cloning, so the equality, hash and byte checks include it.
        // Merging different extra input into the copy afterwards must make the two unequal.
        Mergeable.mergeFrom(decoded, bytes(0xF8, 0x7F, 9));
        SessionConfig copy = (SessionConfig) decoded.clone();
        assertNotSame(decoded, copy);
        assertEquals(decoded, copy);
        assertEquals(decoded.hashCode(), copy.hashCode());
        assertArrayEquals(Mergeable.toByteArray(decoded), Mergeable.toByteArray(copy.copyMessage()));
        Mergeable.mergeFrom(copy, bytes(0xF8, 0x7F, 8));
        assertNotEquals(decoded, copy);
        ProtoConfig protoConfig = (ProtoConfig) decode(ProtoConfig.class, bytes(8, 3, 16, 99));
        ProtoConfig protoCopy = (ProtoConfig) protoConfig.copyAsMergeable();
        assertEquals(protoConfig, protoCopy);
        assertArrayEquals(bytes(8, 3, 16, 99), Mergeable.toByteArray(protoCopy));
        TraceRecord trace = (TraceRecord) fill(new TraceRecord(), 2);
        // Replacing the copy's single annotation with a different one makes the records unequal,
        // so equals looks into array elements.
        trace.annotations = new Annotation[] {Mergeable.mergeFrom(new Annotation(), bytes(8, 1))};
        TraceRecord traceCopy = Mergeable.mergeFrom(new TraceRecord(), Mergeable.toByteArray(trace));
        assertEquals(trace, traceCopy);
        assertEquals(trace.hashCode(), traceCopy.hashCode());
        traceCopy.annotations[0] = Mergeable.mergeFrom(new Annotation(), bytes(8, 2));
        assertNotEquals(trace, traceCopy);
    }

    @Test
    public void copyNamesTheClassDoesNotOverrideAreDeep() throws Exception {
        SessionConfig config = (SessionConfig) decode(SessionConfig.class,
                Mergeable.toByteArray(fill(new SessionConfig(), 2)));
        ProtoConfig protoConfig = (ProtoConfig) decode(ProtoConfig.class, bytes(8, 3, 16, 99));
        for (Mergeable original : new Mergeable[] {config, protoConfig}) {
            Mergeable.mergeFrom(original, bytes(0xF8, 0x7F, 9));
            byte[] before = Mergeable.toByteArray(original);
            // ProtoConfig is copied with copy() and the others with duplicate(). Merging into the
            // copy must leave the original's bytes unchanged, so the copy shares no mutable state.
            Mergeable copy = original instanceof ProtoConfig ? protoConfig.copy() : original.duplicate();
            Mergeable.mergeFrom(copy, bytes(0xF8, 0x7F, 8));
            assertArrayEquals(before, Mergeable.toByteArray(original));
        }
    }

    @Test
    public void strayEndGroupTagIsRejected() {
        // An end-group tag with no open group makes the merge throw, for Label and for
        // ClientConfig alike.
        assertThrows(InvalidProtocolException.class,
                () -> Mergeable.mergeFrom(new Label(), bytes(10, 1, 'a', 12, 10, 1, 'b')));
        assertThrows(InvalidProtocolException.class,
                () -> Mergeable.mergeFrom(new ClientConfig(), bytes(0x62, 4, 12, 10, 1, 'x', 0x6A, 1, 't')));
        // A group, nested or not, is still kept as an unknown field.
        byte[] group = bytes(11, 0x13, 0x14, 12, 10, 1, 'a');
        Label label = Mergeable.mergeFrom(new Label(), group);
        assertEquals("a", label.text);
        assertArrayEquals(bytes(10, 1, 'a', 11, 0x13, 0x14, 12), Mergeable.toByteArray(label));
    }

    @Test
    public void truncatedInputIsRejected() {
        // Each input stops before a value it announces is complete, and each must throw
        // InvalidProtocolException rather than return a partial message.
        assertThrows(InvalidProtocolException.class, () -> Mergeable.mergeFrom(new Label(), bytes(10, 5, 'A')));
        assertThrows(InvalidProtocolException.class, () -> Mergeable.mergeFrom(new ContainerInfo(), bytes(24, 0x80)));
        assertThrows(InvalidProtocolException.class,
                () -> Mergeable.mergeFrom(new ContainerInfo(), bytes(106, 9, 10, 1, 'x')));
        assertThrows(InvalidProtocolException.class, () -> Mergeable.mergeFrom(new PackedLongs(), bytes(10, 4, 1)));
    }
}
