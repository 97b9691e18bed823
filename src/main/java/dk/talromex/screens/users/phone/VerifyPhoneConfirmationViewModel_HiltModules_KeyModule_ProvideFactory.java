/*
 * Wraps KeyModule.provide as a provider. get() boxes its constant true into a Boolean, and
 * create() returns one shared instance instead of allocating a new one.
 */
package dk.talromex.screens.users.phone;

import dagger.internal.Factory;

public final class VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and class initialization
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
