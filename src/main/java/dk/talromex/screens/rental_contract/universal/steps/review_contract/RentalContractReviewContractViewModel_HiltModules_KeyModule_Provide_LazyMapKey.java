/*
 * Pairs a static RentalContractReviewContractViewModel field with a string naming that class by
 * package and simple name.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

public final class RentalContractReviewContractViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractReviewContractViewModel keepFieldType;

  /**
   * The string is not tied to the class by the compiler, so renames must be mirrored.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractViewModel";
}
