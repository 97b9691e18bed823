/*
 * Handles a tap on an item's help action. An Explanation sends the view model a title and the
 * explanation text. A Url sends only its url. Any other kind of action does nothing.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x4(
    private val action: RentalAdEditBookingSettings.Section.Item.Help.Action,
    private val activity: RentalAdEditBookingSettingsActivity,
    private val item: RentalAdEditBookingSettings.Section.Item,
    private val section: RentalAdEditBookingSettings.Section
) : Function0<Unit> {
    override fun invoke() {
        if (action is RentalAdEditBookingSettings.Section.Item.Help.Action.Explanation) {
            // For an options list, the title falls back to the section title. For example, a null
            // control title in a section titled "Price" sends "Price"; a toggle always uses its
            // own title.
            activity.viewModel.onHelpActionExplanationClicked(
                when (val control = item.control) {
                    is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> {
                        control.title ?: section.title
                    }
                    is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> {
                        control.title
                    }
                },
                action.text
            )
        } else if (action is RentalAdEditBookingSettings.Section.Item.Help.Action.Url) {
            activity.viewModel.onActionUrlClicked(action.url)
        }
    }
}
