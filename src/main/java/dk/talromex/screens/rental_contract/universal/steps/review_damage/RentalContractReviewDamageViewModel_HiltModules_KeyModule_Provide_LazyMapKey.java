/*
 * Pairs a static field typed as RentalContractReviewDamageViewModel with a string naming that
 * class by package and name.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

public final class RentalContractReviewDamageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractReviewDamageViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageViewModel";
}
