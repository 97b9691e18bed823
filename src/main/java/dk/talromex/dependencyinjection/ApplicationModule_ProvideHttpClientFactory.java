package dk.talromex.dependencyinjection;

import inject.Provider;

import factory.Factory;
import factory.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.utils.EnvironmentConfig;

/**
 * Supplies the HTTP client built from environment settings and an ObjectMapper. Both providers are
 * read on every get(), environment first and then the mapper, and the module is called each time.
 */
public final class ApplicationModule_ProvideHttpClientFactory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApplicationModule_ProvideHttpClientFactory(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public a9.a_2 get() {
    return provideHttpClient(environmentConfigProvider.get(), objectMapperProvider.get());
  }

  public static ApplicationModule_ProvideHttpClientFactory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(environmentConfigProvider, objectMapperProvider);
  }

  /**
   * Static form that takes both dependencies directly, with no factory needed.
   */
  public static a9.a_2 provideHttpClient(EnvironmentConfig environmentConfig,
      ObjectMapper objectMapper) {
    return Preconditions.c(ApplicationModule.INSTANCE.provideHttpClient(environmentConfig, objectMapper));
  }
}
