/*
 * Adapts the view model's preference toggle to a two-argument function type, handing over the
 * preference and checked flag as given.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class PreferenceCheckChange3(
    private val viewModel: EditRideViewModel,
) : (RidePreference, Boolean) -> Unit {
    override fun invoke(preference: RidePreference, checked: Boolean) {
        return viewModel.onPreferenceCheckChange(preference, checked)
    }
}
