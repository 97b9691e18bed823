/*
 * Shares a single ik8 created with 0.
 */
package unnamed;

public final class IndexConstants {
    public static final ik8 zeroIndex = new ik8<>(0);
}
