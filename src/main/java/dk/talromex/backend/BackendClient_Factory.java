package dk.talromex.backend;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import dk.talromex.core.logger.Logger;

/**
 * Each get() resolves all seven providers and builds a new BackendClient, so nothing is cached
 * here.
 */
public final class BackendClient_Factory implements Factory<BackendClient> {
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<BackendClientConfiguration> backendClientConfigurationProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<NetworkTypeProvider> networkTypeProvider;

  private final Provider<ThemeProvider> themeProvider;

  public BackendClient_Factory(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<BackendClientConfiguration> backendClientConfigurationProvider,
      Provider<HttpClient> httpClientProvider, Provider<Logger> loggerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<NetworkTypeProvider> networkTypeProvider, Provider<ThemeProvider> themeProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.backendClientConfigurationProvider = backendClientConfigurationProvider;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.networkTypeProvider = networkTypeProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public BackendClient get() {
    // Providers are read in constructor argument order; reordering the newInstance parameters
    // means this call and the constructor call must change together.
    return newInstance(accessTokenProvider.get(), backendClientConfigurationProvider.get(),
        httpClientProvider.get(), loggerProvider.get(), logoutManagerProvider.get(),
        networkTypeProvider.get(), themeProvider.get());
  }

  /**
   * Only keeps the providers; none of them is read until get() is called, so a binding that cannot
   * yet resolve does not fail at this point.
   */
  public static BackendClient_Factory create(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<BackendClientConfiguration> backendClientConfigurationProvider,
      Provider<HttpClient> httpClientProvider, Provider<Logger> loggerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<NetworkTypeProvider> networkTypeProvider, Provider<ThemeProvider> themeProvider) {
    return new BackendClient_Factory(accessTokenProvider, backendClientConfigurationProvider, httpClientProvider, loggerProvider, logoutManagerProvider, networkTypeProvider, themeProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a client without any Provider; the
   * argument order must match the BackendClient constructor exactly.
   */
  public static BackendClient newInstance(AccessTokenProvider accessTokenProvider,
      BackendClientConfiguration backendClientConfiguration, HttpClient httpClient, Logger logger,
      LogoutManager logoutManager, NetworkTypeProvider networkTypeProvider,
      ThemeProvider themeProvider) {
    return new BackendClient(accessTokenProvider, backendClientConfiguration, httpClient, logger, logoutManager, networkTypeProvider, themeProvider);
  }
}
