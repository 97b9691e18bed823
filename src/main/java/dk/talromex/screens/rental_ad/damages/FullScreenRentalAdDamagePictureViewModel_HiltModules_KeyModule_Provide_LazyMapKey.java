/*
 * Keeps FullScreenRentalAdDamagePictureViewModel's fully qualified name as a string, next to an
 * unassigned static field of that type.
 */
package dk.talromex.screens.rental_ad.damages;

public final class FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FullScreenRentalAdDamagePictureViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureViewModel";
}
