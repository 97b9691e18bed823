/*
 * Two-argument callback, identical to the other numbered preference callbacks, that forwards a
 * preference and its checked state to the view model.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class RidePreferenceCheckChange2(
    private val receiver: OfferRideDetailsViewModel,
) : Function2<RidePreference, Boolean, Unit> {
  override fun invoke(p0: RidePreference, p1: Boolean) {
    return receiver.onPreferenceCheckChange(p0, p1)
  }
}
