/*
 * Exposes KeyModule.provide for ShowcaseDateTimesViewModel as a Factory of Boolean: get() boxes the
 * result of provide, and create always returns the same single instance.
 */
package dk.talromex.screens.internal.datetimes;

import dagger.internal.Factory;

public final class ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowcaseDateTimesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, on the first call to create, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcaseDateTimesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
