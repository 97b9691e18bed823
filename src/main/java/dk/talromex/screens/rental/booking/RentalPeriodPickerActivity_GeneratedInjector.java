/*
 * Declares one method that takes a RentalPeriodPickerActivity to inject, for an implementer to
 * provide.
 */
package dk.talromex.screens.rental.booking;

public interface RentalPeriodPickerActivity_GeneratedInjector {
  void injectRentalPeriodPickerActivity(RentalPeriodPickerActivity rentalPeriodPickerActivity);
}
