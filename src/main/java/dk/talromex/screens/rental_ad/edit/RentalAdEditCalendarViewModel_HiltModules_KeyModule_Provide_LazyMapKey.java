/*
 * Holds RentalAdEditCalendarViewModel's fully qualified name as a string, plus a static field
 * typed with it.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarViewModel";
}
