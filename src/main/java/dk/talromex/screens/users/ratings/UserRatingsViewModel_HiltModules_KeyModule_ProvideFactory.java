/*
 * Dagger factory for KeyModule's constant true, handed out as one shared, lazily created instance.
 */
package dk.talromex.screens.users.ratings;

import dagger.internal.Factory;

public final class UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRatingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation builds INSTANCE on the first create call and runs only once, even under
   * concurrent callers.
   */
  private static final class InstanceHolder {
    private static final UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRatingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
