/*
 * Turns the view model's preference toggle into a function object that forwards the preference and
 * checked flag without changes.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class PreferenceCheckChange4(
    private val viewModel: EditRideViewModel,
) : (RidePreference, Boolean) -> Unit {
    override fun invoke(preference: RidePreference, checked: Boolean) {
        return viewModel.onPreferenceCheckChange(preference, checked)
    }
}
