/*
 * Reports a toggle item's new switch value to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

internal class ToggleChanged(
    private val activity: RentalAdEditBookingSettingsActivity,
    private val item: RentalAdEditBookingSettings.Section.Item
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Only the item's key travels with the value, not the item itself.
        activity.viewModel.onToggleClicked(item.key, enabled)
    }
}
