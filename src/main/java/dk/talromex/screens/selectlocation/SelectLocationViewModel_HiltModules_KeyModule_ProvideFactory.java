/*
 * Supplies the boolean from SelectLocationViewModel_HiltModules.KeyModule.provide() through one
 * shared factory instance, boxing it in get().
 */
package dk.talromex.screens.selectlocation;

import dagger.internal.Factory;

public final class SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call, and class initialization makes
   * that creation happen once.
   */
  private static final class InstanceHolder {
    static final SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
