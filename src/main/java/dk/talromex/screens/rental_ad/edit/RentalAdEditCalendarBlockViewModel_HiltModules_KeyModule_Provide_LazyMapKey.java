/*
 * Holds RentalAdEditCalendarBlockViewModel's fully qualified name as a string, plus a static field
 * typed with it.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCalendarBlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditCalendarBlockViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockViewModel";
}
