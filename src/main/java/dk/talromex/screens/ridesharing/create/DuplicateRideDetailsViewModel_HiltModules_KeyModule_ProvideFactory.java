/*
 * Passes on the boolean from DuplicateRideDetailsViewModel_HiltModules.KeyModule.provide. get
 * boxes it as a Boolean, and create always hands back one shared, stateless factory.
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Factory;

public final class DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuplicateRideDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder. JVM class initialisation runs only
   * once, even across threads.
   */
  private static final class InstanceHolder {
    static final DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuplicateRideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
