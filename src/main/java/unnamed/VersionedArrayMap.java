/*
 * AbstractArrayMap with V in both value type positions and no added behavior.
 */
package unnamed;

public final class VersionedArrayMap<K, V> extends AbstractArrayMap<K, V, V> {
    public VersionedArrayMap(KeySlots keySlots, ValueSlot[] valueSlots) {
        super(keySlots, valueSlots);
    }
}
