/*
 * Callback that receives a list of strings and may throw ConfigurationException.
 */
package unnamed;

import java.util.List;

public interface StringListCallback {
    void accept(List<String> list) throws ConfigurationException;
}
