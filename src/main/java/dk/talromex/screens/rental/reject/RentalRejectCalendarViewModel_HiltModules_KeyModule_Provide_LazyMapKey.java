/*
 * Key-module string key for the reject calendar view model, its full class name, with a typed
 * static field.
 */
package dk.talromex.screens.rental.reject;

public final class RentalRejectCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalRejectCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.reject.RentalRejectCalendarViewModel";
}
