/*
 * Serves the SearchRidesharingTabViewModel key-set flag as a Dagger factory. create() returns one
 * shared instance, and get() boxes the true from KeyModule.provide.
 */
package dk.talromex.screens.main;

import dagger.internal.Factory;

public final class SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchRidesharingTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call, and every later
   * call gets that same object.
   */
  private static final class InstanceHolder {
    private static final SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchRidesharingTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
