/*
 * Holds RentalAdEditCalendarDailyPriceViewModel's fully qualified name as a string, beside a
 * static field of that same type.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditCalendarDailyPriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditCalendarDailyPriceViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceViewModel";
}
