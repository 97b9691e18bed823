/*
 * Supplies the constant true that marks RentalsAllEditFilterMultiSelectViewModel in Hilt's
 * view-model key set, and does so through one shared factory that holds no state.
 */
package dk.talromex.screens.users;

import dagger.internal.Factory;

public final class RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsAllEditFilterMultiSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads it, and it does so once, so all
   * callers share the same instance.
   */
  private static final class InstanceHolder {
    private static final RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
