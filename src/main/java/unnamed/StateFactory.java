package unnamed;

/**
 * Holds a shared instance and a factory for {@link ValueStore}.
 */
public final class StateFactory {
    /**
     * A single shared store created with the initial value 0.
     */
    public static final ValueStore defaultState = new ValueStore<>(0);

    public static final <V> ValueStore<V> createState() {
        return new ValueStore<>();
    }
}
