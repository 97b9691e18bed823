/*
 * Sends a click on an options-list item to the view model, together with the item and the section
 * that hold it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x1(
    private val activity: RentalAdEditBookingSettingsActivity,
    private val control: RentalAdEditBookingSettings.Section.Item.Control,
    private val item: RentalAdEditBookingSettings.Section.Item,
    private val section: RentalAdEditBookingSettings.Section
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws a ClassCastException when the control is not an OptionsList, so this
        // handler may only be attached to options-list controls.
        activity.viewModel.onOptionsListItemClicked(
            control as RentalAdEditBookingSettings.Section.Item.Control.OptionsList,
            item,
            section
        )
    }
}
