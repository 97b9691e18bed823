/*
 * resolveDimension requires SDK initialization, then returns IntArrays.offsetOf(value) plus the
 * manager's static offset field m.
 */
package unnamed;

public final class ResourceOffsets {
    public static final int resolveDimension(int value) {
        com.facebook.g manager = com.facebook.g.a_4;
        SdkChecks.ensureInitialized();
        int offset = com.facebook.g.m;
        int resolved = IntArrays.offsetOf(value) + offset;
        return resolved;
    }
}
