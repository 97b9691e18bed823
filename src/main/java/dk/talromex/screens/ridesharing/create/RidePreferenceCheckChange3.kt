/*
 * Passes a ride preference and its new checked flag straight to the view model's
 * onPreferenceCheckChange, with no logic of its own.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class RidePreferenceCheckChange3(
    private val receiver: OfferRideDetailsViewModel,
) : Function2<RidePreference, Boolean, Unit> {
  override fun invoke(p0: RidePreference, p1: Boolean) {
    return receiver.onPreferenceCheckChange(p0, p1)
  }
}
