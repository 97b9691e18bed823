/*
 * Lazily creates one shared ConfigSingleton under the class lock; DEFAULT_CONFIG is a ConfigData
 * of zeros and false flags.
 */
package unnamed;

public final class ConfigSingleton {
    public static ConfigSingleton instance;
    public static final ConfigData DEFAULT_CONFIG = new ConfigData(0, false, false, 0, 0);
    public ConfigData config;

    public static synchronized ConfigSingleton getInstance() {
        if (instance == null) {
            instance = new ConfigSingleton();
        }
        return instance;
    }
}
