/*
 * Entry point through which a component injects a RentalCancellationActivity.
 */
package dk.talromex.screens_mvp.rental.cancellation;

public interface RentalCancellationActivity_GeneratedInjector {
  void injectRentalCancellationActivity(RentalCancellationActivity rentalCancellationActivity);
}
