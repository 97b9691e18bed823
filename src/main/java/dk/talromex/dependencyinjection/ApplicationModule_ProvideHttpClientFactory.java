/*
 * Creates the Ktor HttpClient for Dagger from two inputs, an EnvironmentConfig and a Jackson
 * ObjectMapper, both passed to ApplicationModule's shared instance. get resolves the config first
 * and the mapper second, and the result then passes a null check.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.utils.EnvironmentConfig;

public final class ApplicationModule_ProvideHttpClientFactory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApplicationModule_ProvideHttpClientFactory(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Argument order follows the module signature, config then mapper; each call resolves both again
   * and invokes the module again.
   */
  @Override
  public io.ktor.client.HttpClient get() {
    return provideHttpClient(environmentConfigProvider.get(), objectMapperProvider.get());
  }

  public static ApplicationModule_ProvideHttpClientFactory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(environmentConfigProvider, objectMapperProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a client.
   */
  public static io.ktor.client.HttpClient provideHttpClient(EnvironmentConfig environmentConfig,
      ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideHttpClient(environmentConfig, objectMapper));
  }
}
