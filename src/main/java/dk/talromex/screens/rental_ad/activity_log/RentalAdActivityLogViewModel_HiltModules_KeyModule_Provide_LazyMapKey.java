/*
 * Keeps RentalAdActivityLogViewModel's fully qualified name as a string, next to an unassigned
 * static field of that type.
 */
package dk.talromex.screens.rental_ad.activity_log;

public final class RentalAdActivityLogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdActivityLogViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogViewModel";
}
