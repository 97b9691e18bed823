/*
 * Exposes one static int constant, set to zero when the class initializes.
 */
package unnamed;

public final class ConstantsHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
