/*
 * Binds-module class-name key for the period picker view model, paired with a static field of that
 * type.
 */
package dk.talromex.screens.rental.booking;

public final class RentalPeriodPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalPeriodPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.booking.RentalPeriodPickerViewModel";
}
