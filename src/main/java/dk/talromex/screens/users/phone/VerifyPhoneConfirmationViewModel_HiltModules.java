/*
 * Holds two nested holders for VerifyPhoneConfirmationViewModel: BindsModule maps it to the
 * androidx ViewModel type, and KeyModule.provide always returns true. Private constructors keep
 * all three from being instantiated.
 */
package dk.talromex.screens.users.phone;

import androidx.lifecycle.ViewModel;

public final class VerifyPhoneConfirmationViewModel_HiltModules {
  private VerifyPhoneConfirmationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerifyPhoneConfirmationViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
