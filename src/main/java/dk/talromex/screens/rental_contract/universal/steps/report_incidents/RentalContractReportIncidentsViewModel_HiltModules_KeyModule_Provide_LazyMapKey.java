/*
 * Pairs a static RentalContractReportIncidentsViewModel field with a string naming that class by
 * package and simple name.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

public final class RentalContractReportIncidentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalContractReportIncidentsViewModel keepFieldType;

  /**
   * The string is not tied to the class by the compiler, so renames must be mirrored.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsViewModel";
}
