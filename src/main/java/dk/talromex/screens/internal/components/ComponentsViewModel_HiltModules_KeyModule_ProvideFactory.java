/*
 * Exposes KeyModule.provide() as a Factory through one shared instance; get() autoboxes the
 * constant true into a Boolean.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Factory;

public final class ComponentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComponentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComponentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE once, on the first create() call,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ComponentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComponentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
