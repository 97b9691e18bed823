package unnamed;

/**
 * Immutable container that can be turned into a mutable builder and built back.
 */
public interface PersistentContainer<V> extends ImmutableContainer<V> {

    public Builder<V> toBuilder();

    public interface Buildable<V> {

        public PersistentContainer<V> build();
    }

    public interface Builder<V> extends Buildable<V>, MutableContainer<V> {
    }
}
