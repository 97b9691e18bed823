/*
 * Holds the semantics key for selection handle info and a helper that lowers the y of a packed x/y
 * offset by one unit.
 */
package unnamed;

public final class SelectionHandleUtils {

    public static final SemanticsKey<SelectionHandleInfo> SELECTION_HANDLE_INFO = new SemanticsKey<SelectionHandleInfo>("SelectionHandleInfo");

    /**
     * Only y changes and x keeps its raw bits, e.g. (3, 5) becomes (3, 4).
     */
    public static final long decrementY(long v) {
        float x = Float.intBitsToFloat((int) (v >> 32));
        float y = Float.intBitsToFloat((int) (v & 0xffffffffL));
        long packedOffset1 = (long) Float.floatToRawIntBits(x) << 32;
        long packedOffset2 = Float.floatToRawIntBits(y - 1f) & 0xffffffffL;
        return packedOffset1 | packedOffset2;
    }
}
