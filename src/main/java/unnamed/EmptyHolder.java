/*
 * Holds no state; only its single shared INSTANCE is exposed.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
