/*
 * Loading the class also calls InsetsFactory.create once and discards the result.
 */
package unnamed;

// Shared constant: int 0
public final class SharedConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        InsetsFactory.create(0, 0, 0, 0, 5);
    }
}
