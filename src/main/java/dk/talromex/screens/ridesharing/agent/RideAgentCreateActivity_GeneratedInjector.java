/*
 * Hilt_RideAgentCreateActivity casts its component to this type to inject a
 * RideAgentCreateActivity.
 */
package dk.talromex.screens.ridesharing.agent;

public interface RideAgentCreateActivity_GeneratedInjector {
    void injectRideAgentCreateActivity(RideAgentCreateActivity rideAgentCreateActivity);
}
