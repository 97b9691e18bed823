/*
 * Gives the full class name of RentalAdEditDeliveryRangePriceViewModel as the string key for its
 * lazily keyed ViewModel map binding.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditDeliveryRangePriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditDeliveryRangePriceViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceViewModel";
}
