package unnamed;

/**
 * An operation that takes two arguments and returns no result.
 */
public interface TwoArgConsumer<T, U> {
    /**
     * Consumes both arguments together and returns nothing, so results must come out through side
     * effects.
     */
    void accept(T t, U u);
}
