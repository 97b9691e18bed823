/*
 * Yields a GeocodingLookupProvider by taking a GoogleGeocodingLookupProvider from the held Provider and
 * handing it to ApplicationModule.INSTANCE.provideGeocodingLookupProvider. The module's result
 * passes through Preconditions.checkNotNullFromProvides before it is returned. create() only stores the Provider, and each get() call
 * repeats the fetch and the module call.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.provider.geocoding.GeocodingLookupProvider;
import dk.talromex.provider.geocoding.services.GoogleGeocodingLookupProvider;

public final class ApplicationModule_ProvideGeocodingLookupProviderFactory implements Factory<GeocodingLookupProvider> {
  /**
   * This is the Provider, not the Google lookup provider itself; get() reads a new value from it
   * each call.
   */
  private final Provider<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider;

  private ApplicationModule_ProvideGeocodingLookupProviderFactory(
      Provider<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider) {
    this.googleGeocodingLookupProvider = googleGeocodingLookupProvider;
  }

  @Override
  public GeocodingLookupProvider get() {
    return provideGeocodingLookupProvider(googleGeocodingLookupProvider.get());
  }

  public static ApplicationModule_ProvideGeocodingLookupProviderFactory create(
      Provider<GoogleGeocodingLookupProvider> googleGeocodingLookupProvider) {
    return new ApplicationModule_ProvideGeocodingLookupProviderFactory(googleGeocodingLookupProvider);
  }

  public static GeocodingLookupProvider provideGeocodingLookupProvider(
      GoogleGeocodingLookupProvider googleGeocodingLookupProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGeocodingLookupProvider(googleGeocodingLookupProvider));
  }
}
