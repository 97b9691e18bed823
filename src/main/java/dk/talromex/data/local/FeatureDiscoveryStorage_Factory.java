/*
 * Creates FeatureDiscoveryStorage objects backed by a SharedPreferences instance taken from the
 * injected provider. Each get fetches the preferences again and constructs a new storage object;
 * the factory caches nothing.
 */
package dk.talromex.data.local;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class FeatureDiscoveryStorage_Factory implements Factory<FeatureDiscoveryStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeatureDiscoveryStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeatureDiscoveryStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FeatureDiscoveryStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeatureDiscoveryStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Static, so callers that already hold SharedPreferences can build the storage directly; get
   * routes through here.
   */
  public static FeatureDiscoveryStorage newInstance(SharedPreferences sharedPreferences) {
    return new FeatureDiscoveryStorage(sharedPreferences);
  }
}
