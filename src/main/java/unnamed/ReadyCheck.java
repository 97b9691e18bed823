package unnamed;

/**
 * Single check reporting whether something is ready.
 */
public interface ReadyCheck
{
    boolean isReady();
}
