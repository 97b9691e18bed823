/*
 * Exposes the view model's preference toggle as a callable object; each call forwards the
 * preference and its checked state unchanged.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.legacy.ride.RidePreference

internal class PreferenceCheckChange2(
    private val viewModel: EditRideViewModel,
) : (RidePreference, Boolean) -> Unit {
    override fun invoke(preference: RidePreference, checked: Boolean) {
        return viewModel.onPreferenceCheckChange(preference, checked)
    }
}
