/*
 * Builds FeatureFlagProvider objects for Dagger from four dependencies: a Context, an
 * EnvironmentConfig, a FirebaseRemoteConfigManager and an InternalConfigurationDataStore. create
 * only stores the four providers, so nothing is resolved until get() runs. get() then pulls one
 * value from each provider and passes them to newInstance, which calls the constructor directly.
 * No result is cached here, so each get() call yields a new FeatureFlagProvider.
 */
package dk.talromex.domain.featureflag;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.data.local.InternalConfigurationDataStore;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.config.FirebaseRemoteConfigManager;

public final class FeatureFlagProvider_Factory implements Factory<FeatureFlagProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<InternalConfigurationDataStore> internalConfigurationDataStoreProvider;

  /**
   * Private, so create is the only way to get a factory, and the providers are kept unresolved.
   */
  private FeatureFlagProvider_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<InternalConfigurationDataStore> internalConfigurationDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.internalConfigurationDataStoreProvider = internalConfigurationDataStoreProvider;
  }

  /**
   * Resolves the providers in argument order on every call, so if one throws, the providers after
   * it are never asked.
   */
  @Override
  public FeatureFlagProvider get() {
    return newInstance(contextProvider.get(), environmentConfigProvider.get(), firebaseRemoteConfigManagerProvider.get(), internalConfigurationDataStoreProvider.get());
  }

  public static FeatureFlagProvider_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<InternalConfigurationDataStore> internalConfigurationDataStoreProvider) {
    return new FeatureFlagProvider_Factory(contextProvider, environmentConfigProvider, firebaseRemoteConfigManagerProvider, internalConfigurationDataStoreProvider);
  }

  public static FeatureFlagProvider newInstance(Context context,
      EnvironmentConfig environmentConfig, FirebaseRemoteConfigManager firebaseRemoteConfigManager,
      InternalConfigurationDataStore internalConfigurationDataStore) {
    return new FeatureFlagProvider(context, environmentConfig, firebaseRemoteConfigManager, internalConfigurationDataStore);
  }
}
