/*
 * Supplies the boolean from RideDetailsViewModel_HiltModules.KeyModule.provide(), boxed to Boolean
 * in get. create always returns the same shared instance.
 */
package dk.talromex.screens.ridesharing.details;

import dagger.internal.Factory;

public final class RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class on its first access, which builds INSTANCE exactly once with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
