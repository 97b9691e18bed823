/*
 * Holds a single az9 instance, created eagerly when the class initializes.
 */
package unnamed;

public final class DefaultSingletonHolder implements az9 {
    public static final DefaultSingletonHolder INSTANCE;

    static {
        INSTANCE = new DefaultSingletonHolder();
    }
}
