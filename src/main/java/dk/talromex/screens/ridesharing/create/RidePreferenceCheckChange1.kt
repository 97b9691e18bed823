/*
 * Two-argument callback that passes a ride preference and its new checked state to the view
 * model's handler.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class RidePreferenceCheckChange1(
    private val receiver: OfferRideDetailsViewModel,
) : Function2<RidePreference, Boolean, Unit> {
  override fun invoke(p0: RidePreference, p1: Boolean) {
    return receiver.onPreferenceCheckChange(p0, p1)
  }
}
