/*
 * Holds RentalAdDamageReviewViewModel's fully qualified class name as a string, beside a static
 * field of that type.
 */
package dk.talromex.screens.rental_ad.damages;

public final class RentalAdDamageReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdDamageReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewViewModel";
}
