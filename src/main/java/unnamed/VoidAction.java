package unnamed;

/**
 * An operation that takes no argument and returns no result.
 */
@FunctionalInterface
public interface VoidAction {

    /**
     * Performs this operation.
     */
    void run();
}
