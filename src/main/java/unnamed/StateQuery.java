package unnamed;

/**
 * Three independent state checks; several may be true together.
 */
public interface StateQuery {
    boolean isReady();
    boolean isBusy();
    boolean isDone();
}
