package unnamed;

/**
 * A fluent API for logging.
 *
 * @param <API> The fluent type
 */
public interface FluentLogApi<API extends FluentLogApi<API>> {
    /**
     * Attaches a throwable cause and returns an API instance for chaining.
     */
    FluentLogApi setCause(Throwable cause);

    /**
     * Returns an API instance for chaining.
     */
    FluentLogApi withDetails();

    /**
     * Logs the message template with the given arguments.
     */
    void logWithArgs(String messageTemplate, Object[] args);
}
