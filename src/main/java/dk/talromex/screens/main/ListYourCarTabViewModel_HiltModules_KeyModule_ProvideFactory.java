/*
 * Adapts KeyModule.provide to the container's Factory interface. get always returns true, and
 * create always returns the same shared factory.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class ListYourCarTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListYourCarTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListYourCarTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only on first use, which gives a single INSTANCE created
   * lazily under class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final ListYourCarTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListYourCarTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
