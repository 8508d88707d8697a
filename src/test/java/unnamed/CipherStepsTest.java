/*
 * Tests each cipher step through transform over a CipherState filled with seeded random words,
 * using reflection to copy every declared field to and from an int array. For each step it checks
 * a few closing relations between words after one run. It then checks that each result bit depends
 * only on the same bit of the inputs, and that a second call continues exactly from the words the
 * first call left.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

/**
 * Each step through transform on a state filled with random words: the words its closing
 * statements leave, bit k of the results depending on bit k of the inputs alone, and a second call
 * building on the first.
 */
public class CipherStepsTest
{
    /**
     * The same array is used for both writing and reading, so a word's index means the same field
     * throughout a run. setInt and getInt require every field to be an int.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState withWords(int[] words)
    {
        CipherState state = new CipherState();
        try
        {
            for (int i = 0; i < WORDS.length; i++)
                WORDS[i].setInt(state, words[i]);
        }
        catch (IllegalAccessException e)
        {
            throw new AssertionError(e);
        }
        return state;
    }

    private static int[] words(CipherState state)
    {
        int[] words = new int[WORDS.length];
        try
        {
            for (int i = 0; i < WORDS.length; i++)
                words[i] = WORDS[i].getInt(state);
        }
        catch (IllegalAccessException e)
        {
            throw new AssertionError(e);
        }
        return words;
    }

    private static int[] random(long seed)
    {
        // A fixed seed gives the same words on every run, one per field.
        return new Random(seed).ints(WORDS.length).toArray();
    }

    private static CipherState runOnce(Function<CipherState, BlockTransform> step, long seed)
    {
        CipherState state = withWords(random(seed));
        // Null byte arrays are passed, so only the state's words are checked.
        step.apply(state).transform(null, null);
        return state;
    }

    private static void checkBitslicedAndChained(Function<CipherState, BlockTransform> step)
    {
        int[] inputs = random(1);
        // The three bits cover the lowest bit, a middle bit and the sign bit.
        for (int bit : new int[] {0, 17, 31})
        {
            int mask = 1 << bit;
            int[] others = random(100 + bit);
            int[] mixed = new int[inputs.length];
            // mixed keeps the chosen bit of every input and takes all other bits from a different
            // seed. For bit 17 the mask is 0x20000.
            for (int i = 0; i < inputs.length; i++)
                mixed[i] = (inputs[i] & mask) | (others[i] & ~mask);
            CipherState a = withWords(inputs);
            CipherState b = withWords(mixed);
            step.apply(a).transform(null, null);
            step.apply(b).transform(null, null);
            int[] wordsA = words(a);
            int[] wordsB = words(b);
            // If every word's bit k comes only from bit k of the inputs (and, or, xor, not), both
            // runs agree on that bit in every word. A carry from addition or a shift would make
            // them differ.
            for (int i = 0; i < wordsA.length; i++)
                assertEquals(WORDS[i].getName() + " bit " + bit, 0, (wordsA[i] ^ wordsB[i]) & mask);
        }

        CipherState state = withWords(inputs);
        BlockTransform transform = step.apply(state);
        // Sixteen zero bytes are passed each time, so any change between the two calls comes from
        // the state alone.
        transform.transform(new byte[16], new byte[16]);
        int[] afterFirst = words(state);
        transform.transform(new byte[16], new byte[16]);
        int[] afterSecond = words(state);
        // The second call must change some word, so a step cannot simply reset the state to fixed
        // values.
        assertFalse(Arrays.equals(afterFirst, afterSecond));
        CipherState fromFirst = withWords(afterFirst);
        step.apply(fromFirst).transform(null, null);
        // Running once from the first call's words gives exactly the second call's words. This
        // holds only if nothing but the state's words carries over between calls.
        assertArrayEquals(afterSecond, words(fromFirst));
    }

    @Test
    public void bitslicePermuter()
    {
        CipherState s = runOnce(BitslicePermuter::new, 7);
        // With seed 7 these relations must hold among the words as they stand after the run, for
        // example w142 equals w40 xor w24.
        assertEquals(s.w40 ^ s.w24, s.w142);
        assertEquals(s.w40 & ~s.w24, s.w114);
        assertEquals(s.w24 & ~s.w40, s.w56);
        assertEquals(s.w56 ^ s.w32, s.w167);
        checkBitslicedAndChained(BitslicePermuter::new);
    }

    @Test
    public void blockTransform2()
    {
        CipherState s = runOnce(BlockTransform2::new, 7);
        // word44 ends as the complement of the folded word54.
        assertEquals(~s.word54, s.word44);
        assertEquals(s.word122 | s.word140, s.word158);
        assertEquals(~s.word140, s.word46);
        checkBitslicedAndChained(BlockTransform2::new);
    }

    @Test
    public void cipherRound()
    {
        CipherState s = runOnce(CipherRound::new, 7);
        // w167 ends up as the complement of the updated w122.
        assertEquals(~s.w122, s.w167);
        assertEquals(s.w45 | s.w29, s.w69);
        assertEquals(s.w89 & ~s.w115, s.w133);
        checkBitslicedAndChained(CipherRound::new);
    }

    @Test
    public void stateMixer()
    {
        CipherState s = runOnce(StateMixer::new, 7);
        // The closing steps read the updated N.
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.F ^ s.N, s.aN);
        assertEquals(s.N & s.F, s.bo);
        // bo and W must end up equal, both holding N and F.
        assertEquals(s.N & s.F, s.W);
        checkBitslicedAndChained(StateMixer::new);
    }

    @Test
    public void stateTransform()
    {
        CipherState s = runOnce(StateTransform::new, 7);
        // word103 is checked first because the next relation reads it.
        assertEquals(s.word45 | s.word29, s.word103);
        assertEquals(s.word29 ^ (s.word53 | s.word103), s.word113);
        assertEquals(s.word53 & ~s.word45, s.word89);
        assertEquals(s.word45 & ~s.word53, s.word157);
        checkBitslicedAndChained(StateTransform::new);
    }
}
