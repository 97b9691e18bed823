/*
 * Exposes GoogleAutocompleteProvider as the AutocompleteProvider interface. get takes the
 * implementation from its provider and lets ApplicationModule's shared instance return the
 * binding.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.provider.autocomplete.AutocompleteProvider;
import dk.talromex.provider.autocomplete.services.GoogleAutocompleteProvider;

public final class ApplicationModule_ProvideAutocompleteProviderFactory implements Factory {
  private final Provider<GoogleAutocompleteProvider> googleAutocompleteProvider;

  public ApplicationModule_ProvideAutocompleteProviderFactory(
      Provider<GoogleAutocompleteProvider> googleAutocompleteProvider) {
    this.googleAutocompleteProvider = googleAutocompleteProvider;
  }

  /**
   * Resolves the dependency only when get runs, not when the factory is created.
   */
  @Override
  public AutocompleteProvider get() {
    return provideAutocompleteProvider(googleAutocompleteProvider.get());
  }

  public static ApplicationModule_ProvideAutocompleteProviderFactory create(
      Provider<GoogleAutocompleteProvider> googleAutocompleteProvider) {
    return new ApplicationModule_ProvideAutocompleteProviderFactory(googleAutocompleteProvider);
  }

  /**
   * Passes the argument to the module unchanged; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so the binding is never null.
   */
  public static AutocompleteProvider provideAutocompleteProvider(
      GoogleAutocompleteProvider googleAutocompleteProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAutocompleteProvider(googleAutocompleteProvider));
  }
}
