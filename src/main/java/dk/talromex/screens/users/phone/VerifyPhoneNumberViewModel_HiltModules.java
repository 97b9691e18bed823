/*
 * Holds two nested holders for VerifyPhoneNumberViewModel: BindsModule maps it to the androidx
 * ViewModel type, and KeyModule.provide always returns true. None of the three classes can be
 * instantiated.
 */
package dk.talromex.screens.users.phone;

import androidx.lifecycle.ViewModel;

public final class VerifyPhoneNumberViewModel_HiltModules {
  private VerifyPhoneNumberViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerifyPhoneNumberViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
