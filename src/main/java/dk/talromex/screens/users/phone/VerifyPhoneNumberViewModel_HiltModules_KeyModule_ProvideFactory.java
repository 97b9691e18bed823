/*
 * Exposes KeyModule.provide as a provider. get() boxes its constant true into a Boolean, and
 * create() always hands back the same instance.
 */
package dk.talromex.screens.users.phone;

import dagger.internal.Factory;

public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and class
   * initialization ensures exactly one is made.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
