/*
 * Exposes KeyModule.provide() as a Factory. A single shared instance is created on first use by
 * the InstanceHolder idiom, and every get() returns the value of provide().
 */
package dk.talromex.screens.rental.search;

import dagger.internal.Factory;

public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared instance. InstanceHolder is only initialized on this first access, and
    // the JVM's class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdSearchFilterOptionGroupMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
