/*
 * Produces DestinationNavigationManager objects around a RentalSearchQueryStorage that is fetched
 * from a Dagger provider each time get() runs. Because the constructor is private, create() is the
 * only way to obtain a factory. Each create() call returns a new factory rather than a shared one.
 */
package dk.talromex.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.data.local.RentalSearchQueryStorage;

public final class DestinationNavigationManager_Factory implements Factory<DestinationNavigationManager> {
  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  /**
   * Private so that construction goes through create().
   */
  private DestinationNavigationManager_Factory(
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider) {
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
  }

  @Override
  public DestinationNavigationManager get() {
    // A new manager is built on every call, wrapping whatever storage the provider returns at that
    // moment.
    return newInstance(rentalSearchQueryStorageProvider.get());
  }

  public static DestinationNavigationManager_Factory create(
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider) {
    return new DestinationNavigationManager_Factory(rentalSearchQueryStorageProvider);
  }

  /**
   * Builds a manager directly from an existing storage object, without any provider.
   */
  public static DestinationNavigationManager newInstance(
      RentalSearchQueryStorage rentalSearchQueryStorage) {
    return new DestinationNavigationManager(rentalSearchQueryStorage);
  }
}
