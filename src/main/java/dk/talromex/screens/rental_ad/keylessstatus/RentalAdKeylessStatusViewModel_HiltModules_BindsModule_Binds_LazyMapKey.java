/*
 * Class key name for RentalAdKeylessStatusViewModel's binding; it must equal that class's fully
 * qualified name.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

public final class RentalAdKeylessStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalAdKeylessStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusViewModel";
}
