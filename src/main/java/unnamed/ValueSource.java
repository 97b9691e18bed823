package unnamed;

/**
 * Exposes its source as Headers.
 */
public interface ValueSource {
    Headers getSource();
}
