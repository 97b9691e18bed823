/*
 * Supplies KeyModule's boolean to Dagger through a single shared factory instance. The
 * holder-class idiom creates that instance lazily, on the first call to create. get() boxes the
 * value that provide() forwards from KeyModule.provide.
 */
package dk.talromex.screens.ridesharing.booking;

import dagger.internal.Factory;

public final class BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BookingDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    static BookingDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
