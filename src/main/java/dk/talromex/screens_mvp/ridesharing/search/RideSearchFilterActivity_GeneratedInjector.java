/*
 * Interface that Hilt_RideSearchFilterActivity.inject casts its component to in order to inject a
 * RideSearchFilterActivity.
 */
package dk.talromex.screens_mvp.ridesharing.search;

public interface RideSearchFilterActivity_GeneratedInjector {
  void injectRideSearchFilterActivity(RideSearchFilterActivity activity);
}
