/*
 * Modifier node whose only own member is a shared, empty Key marker.
 */
package unnamed;

public final class ContextElement3 extends Modifier.c implements NodeTrait {
    public static final KeyType Key = new KeyType();

    public static final class KeyType {
    }
}
