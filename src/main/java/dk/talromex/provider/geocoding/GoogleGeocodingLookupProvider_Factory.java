/*
 * Builds GoogleGeocodingLookupProvider objects around an httpClient of type c_2. get() calls get()
 * on the stored e_2<c_2> and passes the result to newInstance, which runs the constructor.
 */
package dk.talromex.provider.geocoding;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.ktor.client.HttpClient;

public final class GoogleGeocodingLookupProvider_Factory implements Factory {
  private final Provider<HttpClient> httpClientProvider;

  @Override
  public GoogleGeocodingLookupProvider get() {
    return newInstance(httpClientProvider.get());
  }

  private GoogleGeocodingLookupProvider_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static GoogleGeocodingLookupProvider_Factory create(
      Provider<HttpClient> httpClientProvider) {
    return new GoogleGeocodingLookupProvider_Factory(httpClientProvider);
  }

  public static GoogleGeocodingLookupProvider newInstance(HttpClient httpClient) {
    return new GoogleGeocodingLookupProvider(httpClient);
  }
}
