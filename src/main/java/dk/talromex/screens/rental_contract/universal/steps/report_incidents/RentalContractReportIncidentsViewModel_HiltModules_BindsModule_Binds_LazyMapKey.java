/*
 * Keeps RentalContractReportIncidentsViewModel's fully qualified name as a string key, next to a
 * static field declared with that type.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

public final class RentalContractReportIncidentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractReportIncidentsViewModel keepFieldType;

  /**
   * The string is not tied to the class by the compiler, so renames must be mirrored.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsViewModel";
}
