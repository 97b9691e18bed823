/*
 * Holds RentalAdEditCalendarViewModel's fully qualified name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarViewModel";
}
