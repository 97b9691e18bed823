/*
 * Lets the activity component inject the fields of a report-incidents activity instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

public interface RentalContractReportIncidentsActivity_GeneratedInjector {
  void injectRentalContractReportIncidentsActivity(RentalContractReportIncidentsActivity rentalContractReportIncidentsActivity);
}
