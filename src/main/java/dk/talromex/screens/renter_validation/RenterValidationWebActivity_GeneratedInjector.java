/*
 * Declares the one method a component implements to inject the fields of a
 * RenterValidationWebActivity.
 */
package dk.talromex.screens.renter_validation;

public interface RenterValidationWebActivity_GeneratedInjector {
  void injectRenterValidationWebActivity(RenterValidationWebActivity renterValidationWebActivity);
}
