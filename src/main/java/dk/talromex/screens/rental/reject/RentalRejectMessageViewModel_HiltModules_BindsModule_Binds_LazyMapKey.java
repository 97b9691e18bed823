/*
 * Binds-module string key for the reject message view model, its full class name, beside a typed
 * static field.
 */
package dk.talromex.screens.rental.reject;

public final class RentalRejectMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalRejectMessageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.reject.RentalRejectMessageViewModel";
}
