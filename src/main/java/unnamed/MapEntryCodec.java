/*
 * Encodes one map entry as a two-field message, with the key as field 1 and the value as field 2.
 * Metadata holds the lae types of the key and value plus a default value.
 */
package unnamed;

public final class MapEntryCodec<K, V> {

    public final Metadata2<K, V> metadata;

    public static final class Metadata2<K, V> {

        public final lae keyType;

        public final lae valueType;

        public final V defaultValue;

        public Metadata2(lae keyType, lae valueType, Object defaultValue) {
            this.keyType = keyType;
            this.valueType = valueType;
            this.defaultValue = (V) defaultValue;
        }
    }

    public MapEntryCodec(lae keyType, lae valueType, go9 defaultValue) {
        this.metadata = new Metadata2<>(keyType, valueType, defaultValue);
    }

    // Key is field 1, value is field 2
    public static <K, V> int computeSize(Metadata2<K, V> metadata, K k, V v) {
        return ku4.b(metadata.keyType, 1, k) + ku4.b(metadata.valueType, 2, v);
    }

    public static <K, V> void write(n72 output, Metadata2<K, V> metadata, K k, V v) {
        // The key is written before the value, and the field numbers here must stay in step with
        // computeSize.
        ku4.k(output, metadata.keyType, 1, k);
        ku4.k(output, metadata.valueType, 2, v);
    }
}
