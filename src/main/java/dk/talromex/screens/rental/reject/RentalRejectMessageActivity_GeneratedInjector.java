/*
 * Declares the single method through which a message activity receives its injected members.
 */
package dk.talromex.screens.rental.reject;

public interface RentalRejectMessageActivity_GeneratedInjector {
  void injectRentalRejectMessageActivity(RentalRejectMessageActivity rentalRejectMessageActivity);
}
