/*
 * Pairs a static RentalContractMileageViewModel field with a string holding that class's
 * package-qualified name.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

public final class RentalContractMileageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractMileageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageViewModel";
}
