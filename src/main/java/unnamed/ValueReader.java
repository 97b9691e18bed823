/*
 * Reads a value from a yp1 source with a continuation, and exposes a readiness check.
 */
package unnamed;

public interface ValueReader {
      boolean isReady();

      Object readValue(yp1 source, k53 continuation);

}
