/*
 * Holds the fully qualified name of RentalAdDamageViewModel that keys KeyModule's lazy class key
 * entry.
 */
package dk.talromex.screens.rental_ad.damages;

public final class RentalAdDamageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdDamageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.RentalAdDamageViewModel";
}
