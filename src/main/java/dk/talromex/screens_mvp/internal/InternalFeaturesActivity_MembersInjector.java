package dk.talromex.screens_mvp.internal;

import J9.a_2;

import K8.b_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.EnvironmentConfig;

/**
 * Fills an already created InternalFeaturesActivity: first the three fields shared with
 * ScreenActivity, then its own environmentConfig and featureFlagProvider.
 */
public final class InternalFeaturesActivity_MembersInjector implements b_2<InternalFeaturesActivity> {
  private final a_2<Logger> loggerProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  private final a_2<InternalFeaturesPresenter> presenterProvider;

  private final a_2<EnvironmentConfig> environmentConfigProvider;

  private final a_2<FeatureFlagProvider> featureFlagProvider;

  public InternalFeaturesActivity_MembersInjector(a_2<Logger> loggerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<InternalFeaturesPresenter> presenterProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FeatureFlagProvider> featureFlagProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static b_2<InternalFeaturesActivity> create(a_2<Logger> loggerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<InternalFeaturesPresenter> presenterProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<FeatureFlagProvider> featureFlagProvider) {
    return new InternalFeaturesActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, environmentConfigProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(InternalFeaturesActivity instance) {
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Writes the field directly, so environmentConfig must stay visible to this package.
   */
  public static void injectEnvironmentConfig(InternalFeaturesActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }

  /**
   * Direct field write; featureFlagProvider must stay visible to this package.
   */
  public static void injectFeatureFlagProvider(InternalFeaturesActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
