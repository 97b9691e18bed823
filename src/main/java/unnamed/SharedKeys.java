/*
 * Three shared registry keys. fallbackKey is linked to defaultKey, so defaultKey must be
 * initialized first, as the declaration order ensures.
 */
package unnamed;

public final class SharedKeys {
    public static final KeyRegistry.Key emptyKey = KeyRegistry.Companion.create();
    public static final KeyRegistry.Key defaultKey = KeyRegistry.Companion.create();
    public static final KeyRegistry.Key fallbackKey = KeyRegistry.Companion.createLinked(SharedKeys.defaultKey);
}
