/*
 * Supplies the Boolean returned by RentalAdKeylessStatusViewModel_HiltModules.KeyModule.provide(),
 * through one shared factory instance.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import dagger.internal.Provider;

public final class RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdKeylessStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and class initialization makes that
   * happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdKeylessStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
