/*
 * Lets the activity's component inject a RentalConditionPhotosActivity's members.
 */
package dk.talromex.screens.rental.condition_photos;

public interface RentalConditionPhotosActivity_GeneratedInjector {
  void injectRentalConditionPhotosActivity(RentalConditionPhotosActivity rentalConditionPhotosActivity);
}
