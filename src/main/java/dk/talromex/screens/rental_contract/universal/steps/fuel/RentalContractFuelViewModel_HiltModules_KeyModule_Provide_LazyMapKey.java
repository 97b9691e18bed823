/*
 * Pairs a static field typed as RentalContractFuelViewModel with a string spelling out that
 * class's package and name.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel;

public final class RentalContractFuelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractFuelViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelViewModel";
}
