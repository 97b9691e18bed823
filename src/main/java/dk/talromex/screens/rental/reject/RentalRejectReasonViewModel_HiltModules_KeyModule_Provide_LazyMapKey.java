/*
 * Key-module class-name key for the reject reason view model, held with a static field of that
 * type.
 */
package dk.talromex.screens.rental.reject;

public final class RentalRejectReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalRejectReasonViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.reject.RentalRejectReasonViewModel";
}
