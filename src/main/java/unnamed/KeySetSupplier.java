/*
 * Supplies, on each call, the union of the builder map's keys and the source's keys, computed
 * afresh rather than cached.
 */
package unnamed;

public final class KeySetSupplier implements Function0 {
    public final KeySource.Builder builder;
    public final KeySource source;

    public KeySetSupplier(KeySource.Builder builder0, KeySource source0) {
        this.builder = builder0;
        this.source = source0;
    }

    @Override
    public final Object invoke() {
        return SetUnions.union(this.builder.map.keySet(), (Iterable)this.source.getKeys());
    }
}
