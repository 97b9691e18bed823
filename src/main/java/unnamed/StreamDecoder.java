/*
 * Parses a pqe from a stream using the given aqe registry, throwing hre on failure.
 */
package unnamed;

import java.io.InputStream;

public interface StreamDecoder {
    public abstract pqe decode(InputStream is, aqe extensionRegistryLite) throws hre;
}
