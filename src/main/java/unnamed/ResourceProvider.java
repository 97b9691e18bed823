/*
 * Lookup contract for resources: all keys, all values, one entry by key, and the configuration.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface ResourceProvider {
    Set getKeys();

    ResourceEntry find(String key);

    List getValues();

    ResourceConfig getConfig();
}
