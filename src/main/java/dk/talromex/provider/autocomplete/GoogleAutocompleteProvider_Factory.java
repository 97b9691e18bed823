/*
 * Builds GoogleAutocompleteProvider objects from a BackendClient, an Android Context and a Logger.
 * The three e_2 fields are set once through create. Every get() call then calls get() on all three
 * and passes the results to newInstance, so this class keeps no provider between calls.
 */
package dk.talromex.provider.autocomplete;

import Ba.e_2;

import android.content.Context;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;

public final class GoogleAutocompleteProvider_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  private final e_2<Context> contextProvider;

  private final e_2<Logger> loggerProvider;

  @Override
  public GoogleAutocompleteProvider get() {
    return newInstance(backendClientProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  private GoogleAutocompleteProvider_Factory(e_2<BackendClient> backendClientProvider,
      e_2<Context> contextProvider, e_2<Logger> loggerProvider) {
    this.backendClientProvider = backendClientProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static GoogleAutocompleteProvider_Factory create(
      e_2<BackendClient> backendClientProvider, e_2<Context> contextProvider,
      e_2<Logger> loggerProvider) {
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
