/*
 * Wraps KeyModule.provide in a Dagger factory that keeps one shared instance; get() and the static
 * provide() both return the module's value.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourCarsTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the single factory object is created at
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourCarsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
