/*
 * Holds RentalAdEditDeliveryViewModel's full class name, the string key of its entry in the lazily
 * keyed key set.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditDeliveryViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryViewModel";
}
