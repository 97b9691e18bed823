/*
 * Presents RentalsTabViewModel_HiltModules.KeyModule.provide() as a Dagger Boolean factory.
 * Because the class holds no state, create() hands every caller the same instance.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Nested holder gives a lazy singleton. The JVM initialises it on the first create() call,
     * with thread safety coming from class initialisation.
     */
    private static final RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
