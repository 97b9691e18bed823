/*
 * Returns, boxed as a Boolean, the constant true that KeyModule supplies for RidesAllViewModel,
 * through one shared factory that holds no state.
 */
package dk.talromex.screens.users;

import dagger.internal.Factory;

public final class RidesAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RidesAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RidesAllViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE the first time create() touches this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final RidesAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RidesAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
