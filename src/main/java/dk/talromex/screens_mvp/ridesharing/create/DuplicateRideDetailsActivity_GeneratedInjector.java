/*
 * Hilt_DuplicateRideDetailsActivity.inject() casts its component to this type to inject a
 * DuplicateRideDetailsActivity.
 */
package dk.talromex.screens_mvp.ridesharing.create;

public interface DuplicateRideDetailsActivity_GeneratedInjector {
  void injectDuplicateRideDetailsActivity(DuplicateRideDetailsActivity duplicateRideDetailsActivity);
}
