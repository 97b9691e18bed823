/*
 * Contract for adding and removing listeners that receive Configuration values.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(s23<Configuration> listener);

    void removeOnConfigurationChangedListener(s23<Configuration> listener);
}
