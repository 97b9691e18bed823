/*
 * Declares one query that reports whether something is currently available.
 */
package unnamed;

public interface Availability {
   boolean isAvailable();
}
