/*
 * Fills the dependency fields of an InternalFeaturesActivity that already exists. injectMembers
 * takes one value from each of the five providers. Logger, object mapper and presenter go through
 * the ScreenActivity injector into inherited fields. Environment config and feature flags are
 * written by the two static helpers here, which can also be called on their own. Nothing is
 * resolved until injectMembers runs, because the constructor only stores the providers.
 */
package dk.talromex.screens_mvp.internal;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.EnvironmentConfig;

public final class InternalFeaturesActivity_MembersInjector implements MembersInjector<InternalFeaturesActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<InternalFeaturesPresenter> presenterProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public InternalFeaturesActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<InternalFeaturesPresenter> presenterProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<InternalFeaturesActivity> create(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<InternalFeaturesPresenter> presenterProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new InternalFeaturesActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, environmentConfigProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(InternalFeaturesActivity instance) {
    // The three inherited ScreenActivity fields are set first, then the two fields declared on
    // InternalFeaturesActivity.
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // Each injection asks the presenter provider again, so whether activities share a presenter
    // depends on that provider.
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument is stored as is.
   */
  public static void injectEnvironmentConfig(InternalFeaturesActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }

  public static void injectFeatureFlagProvider(InternalFeaturesActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
