/*
 * Wraps KeyModule.provide as a Dagger factory for the SearchRentalTabViewModel key-set entry.
 * Every create() call returns one shared instance, and get() returns the boxed true.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchRentalTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first use of create, not when the outer class loads, and
   * JVM class initialization makes it exactly once.
   */
  private static final class InstanceHolder {
    private static final SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRentalTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
