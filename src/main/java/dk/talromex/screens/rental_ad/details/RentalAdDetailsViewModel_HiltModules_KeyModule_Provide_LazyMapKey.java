/*
 * Holds the details view model's qualified class name as a string, plus a static field typed with
 * it.
 */
package dk.talromex.screens.rental_ad.details;

public final class RentalAdDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.details.RentalAdDetailsViewModel";
}
