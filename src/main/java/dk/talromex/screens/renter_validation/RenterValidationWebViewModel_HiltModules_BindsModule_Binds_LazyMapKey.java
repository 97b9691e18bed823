/*
 * Holds the renter validation view model's qualified class name as a string key, with a static
 * field of that type.
 */
package dk.talromex.screens.renter_validation;

public final class RenterValidationWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RenterValidationWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.renter_validation.RenterValidationWebViewModel";
}
