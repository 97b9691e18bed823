/*
 * Builds GoogleGeocodingLookupProvider objects around an httpClient of type c_2. get() calls get()
 * on the stored e_2<c_2> and passes the result to newInstance, which runs the constructor.
 */
package dk.talromex.provider.geocoding;

import Ba.e_2;

import Ta.c_2;

public final class GoogleGeocodingLookupProvider_Factory implements e_2 {
  private final e_2<c_2> httpClientProvider;

  @Override
  public GoogleGeocodingLookupProvider get() {
    return newInstance(httpClientProvider.get());
  }

  private GoogleGeocodingLookupProvider_Factory(e_2<c_2> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static GoogleGeocodingLookupProvider_Factory create(
      e_2<c_2> httpClientProvider) {
    return new GoogleGeocodingLookupProvider_Factory(httpClientProvider);
  }

  public static GoogleGeocodingLookupProvider newInstance(c_2 httpClient) {
    return new GoogleGeocodingLookupProvider(httpClient);
  }
}
