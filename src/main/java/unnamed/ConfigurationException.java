/*
 * Checked exception carrying a message and, optionally, the cause that led to it.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
