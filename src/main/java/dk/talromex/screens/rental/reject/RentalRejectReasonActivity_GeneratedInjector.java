/*
 * Declares the single method through which a reason activity receives its injected members.
 */
package dk.talromex.screens.rental.reject;

public interface RentalRejectReasonActivity_GeneratedInjector {
  void injectRentalRejectReasonActivity(RentalRejectReasonActivity rentalRejectReasonActivity);
}
