/*
 * Turns loaded booking settings into the first editable screen state. Every item across all
 * sections becomes an option holding its key and current value, in section then item order. The
 * loaded settings and this seeded copy are stored together as Updated contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.screens.ScreenState

internal class RentalAdEditBookingSettingsViewModelLoadClosure1x2(
    private val viewModel: RentalAdEditBookingSettingsViewModel
) : suspend (RentalAdEditBookingSettings) -> Unit {
    /**
     * A Toggle item with value true is seeded as the string "true". An OptionsList item is seeded
     * with its selectedKey.
     */
    override suspend fun invoke(editSettings: RentalAdEditBookingSettings) {
        // Seed the editable settings with the current value of every item
        val settings = UpdateRentalAdEditBookingSettings(
            editSettings.active,
            null,
            editSettings
                .sections
                .flatMap { section ->
                    section
                        .items
                        .map { item ->
                            UpdateRentalAdEditBookingSettings.Option(
                                item.key,
                                when (val c = item.control) {
                                    is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> c.selectedKey
                                    is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> c.value.toString()
                                }
                            )
                        }
                },
            null
        )
        val contents = RentalAdEditBookingSettingsScreenContents(
            null,
            editSettings,
            settings
        )
        // This sets Updated directly, whatever the prior state was, so a reload replaces any
        // earlier edits.
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    }
}
