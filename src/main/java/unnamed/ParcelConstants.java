/*
 * Holds a zero constant set in a static block that also fetches the class loader.
 */
package unnamed;

public final class ParcelConstants {
    public static final int NONE;

    static {
        NONE = 0;
        ParcelConstants.class.getClassLoader();
    }
}
