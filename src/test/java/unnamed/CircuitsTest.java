/*
 * Checks bitsliced round classes by filling a BitsliceState's int fields from a seeded Random,
 * running a step on two identical states and comparing chosen output words with formulas
 * recomputed from an untouched copy. Because one seed always yields the same words, state(42)
 * called twice gives equal states. run applies the step to one state with zeroed 16-byte buffers
 * and to the other with null buffers and requires identical words. That shows the checked steps do
 * not depend on the byte arguments. Each test then spot-checks one or two output words against
 * bitwise expressions of the input words.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class CircuitsTest {
    /** A state whose words are set from the seed, each to its own value. */
    private static BitsliceState state(long seed) throws Exception {
        BitsliceState state = new BitsliceState();
        Random random = new Random(seed);
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            // setInt requires every declared field of BitsliceState to be an int, and each one
            // gets its own draw from the seeded sequence.
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static void assertSameWords(BitsliceState expected, BitsliceState actual) throws Exception {
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            assertEquals(field.getName(), field.getInt(expected), field.getInt(actual));
        }
    }

    /** Runs the step on a state and on an equal one, checks both end equal, and returns the first. */
    private static BitsliceState run(Function<BitsliceState, BlockTransform> step) throws Exception {
        BitsliceState state = state(42);
        BitsliceState twin = state(42);
        step.apply(state).transform(new byte[16], new byte[16]);
        // Null buffers here and zeroed buffers above must leave the same words; a step that
        // touched the buffers would throw here or end with different words.
        step.apply(twin).transform(null, null);
        assertSameWords(state, twin);
        return state;
    }

    @Test
    public void bitsliceRoundWritesItsWords() throws Exception {
        BitsliceState in = state(42);
        BitsliceState out = run(BitsliceRound::new);
        int slice114 = in.slice152 ^ ((in.slice94 ^ (in.slice2 | in.slice114)) | in.slice34);
        assertEquals(in.slice141 ^ (in.slice10 & (slice114 ^ in.slice96)) ^ in.slice43, out.slice43);
    }

    @Test
    public void bitsliceRound2WritesItsWords() throws Exception {
        BitsliceState in = state(42);
        BitsliceState out = run(BitsliceRound2::new);
        int folded = in.v5 ^ (in.v82 ^ (in.v101 ^ (in.v128 ^ in.v122)));
        assertEquals(folded & ~in.v154, out.v95);
        assertEquals(in.v33 & ~(in.v154 ^ folded), out.v91);
    }

    @Test
    public void bitsliceTransformWritesItsWords() throws Exception {
        BitsliceState in = state(42);
        BitsliceState out = run(BitsliceTransform::new);
        int mixed = (in.w155 ^ (in.w117 & ~in.w34)) ^ in.w132 ^ in.w57;
        assertEquals(in.w33 & mixed, out.w119);
        assertEquals(mixed & in.w41, out.w132);
    }

    @Test
    public void blockTransform2WritesItsWords() throws Exception {
        BitsliceState in = state(42);
        BitsliceState out = run(BlockTransform2::new);
        assertEquals(in.w28 ^ in.w27, out.w27);
        assertEquals(in.w28 ^ in.w27 ^ in.w39, out.w39);
    }
}
