/*
 * Interface that Hilt_RideResultsActivity.inject casts its component to in order to inject a
 * RideResultsActivity.
 */
package dk.talromex.screens_mvp.ridesharing.search;

public interface RideResultsActivity_GeneratedInjector {
  void injectRideResultsActivity(RideResultsActivity activity);
}
