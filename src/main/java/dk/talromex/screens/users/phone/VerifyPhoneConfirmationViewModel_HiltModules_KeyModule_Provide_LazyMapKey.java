/*
 * Pairs a static field typed as VerifyPhoneConfirmationViewModel with that class's full name, kept
 * as a string.
 */
package dk.talromex.screens.users.phone;

public final class VerifyPhoneConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VerifyPhoneConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.phone.VerifyPhoneConfirmationViewModel";
}
