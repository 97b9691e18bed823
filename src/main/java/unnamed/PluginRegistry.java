package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds plugin installers and their accumulated configurations.
 */
public final class PluginRegistry<T extends EngineConfig> {
  public boolean installedIntoApplication = true;
  public boolean enabled = true;
  public final LinkedHashMap plugins = new LinkedHashMap();
  public final LinkedHashMap configurations = new LinkedHashMap();
  public final LinkedHashMap interceptors = new LinkedHashMap();
  public final EngineDefaults defaults = new EngineDefaults(0);

  public PluginRegistry() {
    int level = PlatformInfo.LEVEL;
  }

  public final <TBuilder, TPlugin> void install(PluginFactory<? extends TBuilder, TPlugin> factory,
      Function1<? super TBuilder, Unit> function1) {
    AttributeKey<TPlugin> key = factory.getKey();
    LinkedHashMap linkedHashMap = this.configurations;
    // A repeated install chains the new configuration after the earlier one instead of replacing
    // it.
    linkedHashMap.put(key, new CombinedConfig((Function1) linkedHashMap.get(factory.getKey()), function1));
    AttributeKey<TPlugin> key2 = factory.getKey();
    LinkedHashMap linkedHashMap2 = this.plugins;
    // The installer is registered only once per key; later installs only extend the configuration.
    if (linkedHashMap2.containsKey(key2)) {
      return;
    }
    linkedHashMap2.put(factory.getKey(), new PluginInstaller(factory));
  }
}
