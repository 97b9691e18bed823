/*
 * Exposes a single long duration through getDuration.
 */
package unnamed;

public interface Measured {
    long getDuration();
}
