/*
 * Supplies the Boolean returned by InternalFeaturesViewModel_HiltModules.KeyModule.provide()
 * through the Factory interface, using one shared factory instance.
 */
package dk.talromex.screens.internal;

import dagger.internal.Factory;

public final class InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternalFeaturesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call. JVM class initialization runs once even under
   * concurrent first calls, so no lock is needed.
   */
  private static final class InstanceHolder {
    static final InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
