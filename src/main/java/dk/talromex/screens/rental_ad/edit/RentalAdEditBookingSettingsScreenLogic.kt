/*
 * Decides from the screen state whether the booking settings have changed, by comparing the loaded
 * settings with the pending update; any state other than Updated gives false.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.screens.ScreenState

object RentalAdEditBookingSettingsScreenLogic {

    // True when the pending update differs from the current settings in the active flag or any item value
    val ScreenState<RentalAdEditBookingSettingsScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
                (this.contents.rentalAdEditBookingSettings.active != this.contents.updateRentalAdEditBookingSettings.active ||
                this.contents.rentalAdEditBookingSettings.sections.map { it.items }.flatten().any { editItem ->
                    val editValue = when (val control = editItem.control) {
                        is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> control.selectedKey
                        is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> control.value.toString()
                    }
                    // Items are matched to update options by key; first throws
                    // NoSuchElementException when the update has no option with that key.
                    val updateItem =
                        this.contents.updateRentalAdEditBookingSettings.options.first { it.key == editItem.key }
                    // Values are compared as strings, so a Toggle counts as unchanged only when
                    // the update holds "true" or "false" matching its value.
                    editValue != updateItem.value
                })
}
