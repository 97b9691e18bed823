/*
 * Interface that Hilt_RideDetailsActivity.inject casts its component to in order to inject a
 * RideDetailsActivity.
 */
package dk.talromex.screens_mvp.ridesharing.details;

public interface RideDetailsActivity_GeneratedInjector {
  void injectRideDetailsActivity(RideDetailsActivity activity);
}
