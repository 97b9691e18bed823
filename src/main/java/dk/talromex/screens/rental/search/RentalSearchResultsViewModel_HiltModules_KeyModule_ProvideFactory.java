/*
 * Wraps RentalSearchResultsViewModel_HiltModules.KeyModule.provide() as a Dagger factory; get()
 * boxes the constant true into a Boolean.
 */
package dk.talromex.screens.rental.search;

import dagger.internal.Factory;

public final class RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalSearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first loads InstanceHolder, so JVM class initialization yields one
     * shared factory for every caller.
     */
    private static final RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
