/*
 * Creates SearchRentalAdsFilterStorage with no dependencies. Because the factory holds no state,
 * create hands out one shared instance, yet each get returns a newly constructed filter storage.
 */
package dk.talromex.data.local;

import dagger.internal.Factory;

public final class SearchRentalAdsFilterStorage_Factory implements Factory<SearchRentalAdsFilterStorage> {
  @Override
  public SearchRentalAdsFilterStorage get() {
    return newInstance();
  }

  public static SearchRentalAdsFilterStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRentalAdsFilterStorage newInstance() {
    return new SearchRentalAdsFilterStorage();
  }

  private static final class InstanceHolder {
    private static final SearchRentalAdsFilterStorage_Factory INSTANCE = new SearchRentalAdsFilterStorage_Factory();
  }
}
