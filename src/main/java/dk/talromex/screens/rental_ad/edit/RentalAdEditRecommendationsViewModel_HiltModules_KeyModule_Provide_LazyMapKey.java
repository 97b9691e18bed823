/*
 * Class key name for RentalAdEditRecommendationsViewModel's key-set entry; it must equal that
 * class's qualified name.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditRecommendationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditRecommendationsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsViewModel";
}
