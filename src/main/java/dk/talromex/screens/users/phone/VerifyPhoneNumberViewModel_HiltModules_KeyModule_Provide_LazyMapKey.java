/*
 * Pairs a static field typed as VerifyPhoneNumberViewModel with that class's full name, kept as a
 * string.
 */
package dk.talromex.screens.users.phone;

public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VerifyPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.phone.VerifyPhoneNumberViewModel";
}
