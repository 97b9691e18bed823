/*
 * Wraps the view model's preference toggle handler as a two-argument function object, passing the
 * preference and checked flag through unchanged.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class PreferenceCheckChange1(
    private val viewModel: EditRideViewModel,
) : (RidePreference, Boolean) -> Unit {
    override fun invoke(preference: RidePreference, checked: Boolean) {
        return viewModel.onPreferenceCheckChange(preference, checked)
    }
}
