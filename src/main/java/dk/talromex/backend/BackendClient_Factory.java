/*
 * Assembles a BackendClient from eight dependencies, each held behind its own Provider. Calling
 * get resolves every provider once, in field order, and hands the results to newInstance, which
 * calls the BackendClient constructor directly. The factory caches nothing, so each get yields a
 * new client unless the surrounding graph wraps this factory in a scoping provider.
 */
package dk.talromex.backend;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.core.logger.Logger;
import io.ktor.client.HttpClient;

public final class BackendClient_Factory implements Factory<BackendClient> {
  /**
   * Only Provider objects are stored, so constructing the factory resolves none of the
   * dependencies; they are fetched only when get runs.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<BackendClientConfiguration> backendClientConfigurationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<DeviceFingerprintProvider> deviceFingerprintProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkTypeProvider> networkTypeProvider;

  private final Provider<ThemeProvider> themeProvider;

  private BackendClient_Factory(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<BackendClientConfiguration> backendClientConfigurationProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DeviceFingerprintProvider> deviceFingerprintProvider,
      Provider<HttpClient> httpClientProvider, Provider<Logger> loggerProvider,
      Provider<NetworkTypeProvider> networkTypeProvider, Provider<ThemeProvider> themeProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.backendClientConfigurationProvider = backendClientConfigurationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.deviceFingerprintProvider = deviceFingerprintProvider;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.networkTypeProvider = networkTypeProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public BackendClient get() {
    // Resolves all eight providers left to right on every call. If one of them throws, the
    // providers after it are not queried, no BackendClient is created and the exception propagates
    // to the caller.
    return newInstance(accessTokenProvider.get(), backendClientConfigurationProvider.get(), connectionManagerProvider.get(), deviceFingerprintProvider.get(), httpClientProvider.get(), loggerProvider.get(), networkTypeProvider.get(), themeProvider.get());
  }

  /**
   * Static entry point, since the constructor is private; it stores the providers without
   * resolving any of them.
   */
  public static BackendClient_Factory create(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<BackendClientConfiguration> backendClientConfigurationProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DeviceFingerprintProvider> deviceFingerprintProvider,
      Provider<HttpClient> httpClientProvider, Provider<Logger> loggerProvider,
      Provider<NetworkTypeProvider> networkTypeProvider, Provider<ThemeProvider> themeProvider) {
    return new BackendClient_Factory(accessTokenProvider, backendClientConfigurationProvider, connectionManagerProvider, deviceFingerprintProvider, httpClientProvider, loggerProvider, networkTypeProvider, themeProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build a BackendClient without
   * providers; get delegates here, so both paths construct the client the same way.
   */
  public static BackendClient newInstance(AccessTokenProvider accessTokenProvider,
      BackendClientConfiguration backendClientConfiguration, ConnectionManager connectionManager,
      DeviceFingerprintProvider deviceFingerprintProvider, HttpClient httpClient, Logger logger,
      NetworkTypeProvider networkTypeProvider, ThemeProvider themeProvider) {
    return new BackendClient(accessTokenProvider, backendClientConfiguration, connectionManager, deviceFingerprintProvider, httpClient, logger, networkTypeProvider, themeProvider);
  }
}
