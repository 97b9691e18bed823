/*
 * Builds GoogleAutocompleteProvider objects from a BackendClient, an Android Context and a Logger.
 * The three e_2 fields are set once through create. Every get() call then calls get() on all three
 * and passes the results to newInstance, so this class keeps no provider between calls.
 */
package dk.talromex.provider.autocomplete;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;

public final class GoogleAutocompleteProvider_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  @Override
  public GoogleAutocompleteProvider get() {
    return newInstance(backendClientProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  private GoogleAutocompleteProvider_Factory(Provider<BackendClient> backendClientProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.backendClientProvider = backendClientProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static GoogleAutocompleteProvider_Factory create(
      Provider<BackendClient> backendClientProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new GoogleAutocompleteProvider_Factory(backendClientProvider, contextProvider, loggerProvider);
  }

  /**
   * Takes plain arguments, so a caller that already holds the three objects can build a provider
   * without any e_2.
   */
  public static GoogleAutocompleteProvider newInstance(BackendClient backendClient, Context context,
      Logger logger) {
    return new GoogleAutocompleteProvider(backendClient, context, logger);
  }
}
