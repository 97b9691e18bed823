/*
 * Contract the activity component implements to fill RideAlertsActivity's injected members.
 */
package dk.talromex.screens_mvp.ride.agent;

public interface RideAlertsActivity_GeneratedInjector {
  void injectRideAlertsActivity(RideAlertsActivity rideAlertsActivity);
}
