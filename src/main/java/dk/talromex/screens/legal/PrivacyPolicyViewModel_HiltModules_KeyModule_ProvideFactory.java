/*
 * Supplies the Boolean returned by PrivacyPolicyViewModel_HiltModules.KeyModule.provide, through a
 * single factory instance shared by all callers.
 */
package dk.talromex.screens.legal;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide.
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates the shared instance lazily on first use, with no explicit lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyPolicyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
