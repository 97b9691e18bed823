/*
 * Holds the full class name of RentalAdEditInstantBookingViewModel as the string key of its lazily
 * keyed ViewModel map binding.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditInstantBookingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdEditInstantBookingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingViewModel";
}
