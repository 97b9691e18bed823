/*
 * Single-method contract that returns a duration as a long count of milliseconds.
 */
package unnamed;

@MetroGenerated
public interface DurationSource {
    long getDurationMillis();
}
