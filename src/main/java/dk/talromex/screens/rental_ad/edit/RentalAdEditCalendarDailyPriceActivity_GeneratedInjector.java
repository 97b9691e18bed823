/*
 * Declares the single method through which Hilt injects RentalAdEditCalendarDailyPriceActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditCalendarDailyPriceActivity_GeneratedInjector {
  void injectRentalAdEditCalendarDailyPriceActivity(
      RentalAdEditCalendarDailyPriceActivity rentalAdEditCalendarDailyPriceActivity);
}
