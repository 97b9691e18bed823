/*
 * Single method that injects a RideAlertsActivity; Hilt_RideAlertsActivity reaches it by casting
 * generatedComponent().
 */
package dk.talromex.screens.ridesharing.agent;

public interface RideAlertsActivity_GeneratedInjector {
  void injectRideAlertsActivity(RideAlertsActivity rideAlertsActivity);
}
