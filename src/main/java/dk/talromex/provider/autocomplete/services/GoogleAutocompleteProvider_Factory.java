/*
 * Builds GoogleAutocompleteProvider instances for Dagger's object graph. The factory holds one
 * provider for the backend client and one for the Android context. Each get() call pulls a value
 * from both and passes them to the constructor through newInstance.
 */
package dk.talromex.provider.autocomplete.services;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import dk.talromex.backend.BackendClient;

/**
 * A {@link Factory} for creating the {@link GoogleAutocompleteProvider}
 */
public final class GoogleAutocompleteProvider_Factory implements Factory<GoogleAutocompleteProvider> {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Context> contextProvider;

  public GoogleAutocompleteProvider_Factory(Provider<BackendClient> backendClientProvider,
      Provider<Context> contextProvider) {
    this.backendClientProvider = backendClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAutocompleteProvider get() {
    // Both providers are queried on every call. Whether the same BackendClient or Context object
    // is reused therefore depends on how those bindings are scoped, not on this factory.
    return newInstance(backendClientProvider.get(), contextProvider.get());
  }

  public static GoogleAutocompleteProvider_Factory create(
      Provider<BackendClient> backendClientProvider, Provider<Context> contextProvider) {
    return new GoogleAutocompleteProvider_Factory(backendClientProvider, contextProvider);
  }

  public static GoogleAutocompleteProvider newInstance(BackendClient backendClient, Context context) {
    return new GoogleAutocompleteProvider(backendClient, context);
  }
}
