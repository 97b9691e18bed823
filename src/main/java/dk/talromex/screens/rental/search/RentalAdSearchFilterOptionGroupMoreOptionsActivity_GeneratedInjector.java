/*
 * Declares the method the component uses to inject a
 * RentalAdSearchFilterOptionGroupMoreOptionsActivity.
 */
package dk.talromex.screens.rental.search;

public interface RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector {
  void injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(
      RentalAdSearchFilterOptionGroupMoreOptionsActivity rentalAdSearchFilterOptionGroupMoreOptionsActivity);
}
