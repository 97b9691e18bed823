/*
 * Same key string as the Binds key holder; it must equal RentalContractDamageViewModel's fully
 * qualified name after any rename or move.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

public final class RentalContractDamageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractDamageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageViewModel";
}
