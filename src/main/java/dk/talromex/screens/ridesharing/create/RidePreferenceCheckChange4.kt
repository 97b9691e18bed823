/*
 * Callback that forwards each preference toggle, the preference and its checked state, to the view
 * model's onPreferenceCheckChange unchanged.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class RidePreferenceCheckChange4(
    private val receiver: OfferRideDetailsViewModel,
) : Function2<RidePreference, Boolean, Unit> {
  override fun invoke(p0: RidePreference, p1: Boolean) {
    return receiver.onPreferenceCheckChange(p0, p1)
  }
}
