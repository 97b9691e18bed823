/*
 * Generates pseudorandom ints with a xorwow generator: five shift registers updated by shifts and
 * XORs, plus a counter added to each output. nextBits derives narrower values from nextInt, and
 * deserialization rejects a state whose five registers are all zero.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.Serializable;

public final class XorWowRandom extends RandomSource implements Serializable {
    private static final long serialVersionUID = 0L;
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    /**
     * Java serialization calls this after reading the fields. A failed state check is rethrown as
     * an InvalidObjectException that keeps the original cause.
     */
    private final Object readResolve() {
        try {
            try {
                checkNonZeroState();
                return this;
            } catch (Throwable ex) {
                Throwable th = new InvalidObjectException(ex.getMessage()).initCause(ex);
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Top bitCount bits of the next value; 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // The mask is needed because Java takes int shift distances mod 32: with bitCount 0 the
        // shift distance becomes 0 and would return the whole value. For bitCount 8, the int is
        // shifted right by 24 and the mask is all ones.
        return nextInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final int nextInt() {
        int t = this.x;
        int i = t ^ t >>> 2;
        this.x = y;
        y = z;
        z = w;
        int previousV = this.v;
        w = previousV;
        // The compound assignment updates addend before it is added, so even the first output
        // includes one increment.
        return (this.v = i ^ i << 1 ^ previousV ^ previousV << 4) + (addend += 362437);
    }

    public final void checkNonZeroState() {
        int bits = x | y | z | w;
        // Only the five registers are checked; addend may be zero.
        if ((v | bits) != 0) {
            return;
        }
        Checks.fail("Initial state must have at least one non-zero element.");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
