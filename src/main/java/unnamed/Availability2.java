/*
 * Two independent flags: callers query availability and enabled state separately.
 */
package unnamed;

public interface Availability2 {

    boolean isAvailable();

    boolean isEnabled();
}
