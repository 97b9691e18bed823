/*
 * Holds a single flags constant, set to zero in a static initializer.
 */
package unnamed;

public final class AccountConstants extends AccountAccessor.Stub {
    public static final int DEFAULT_FLAGS2;

    static {
        DEFAULT_FLAGS2 = 0;
    }
}
