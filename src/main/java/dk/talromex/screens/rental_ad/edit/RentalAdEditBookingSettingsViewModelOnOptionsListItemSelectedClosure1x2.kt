/*
 * Builds new screen contents in which one stored option now holds the selected option's key,
 * leaving the passed-in contents and list unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

// Stores the selected option's key as the value of the option with the given key
internal class RentalAdEditBookingSettingsViewModelOnOptionsListItemSelectedClosure1x2(
    private val selectedOption: RentalAdEditBookingSettings.Section.Item.Control.OptionsList.Option,
    private val key: String,
) : suspend (RentalAdEditBookingSettingsScreenContents) -> RentalAdEditBookingSettingsScreenContents {

    override suspend fun invoke(contents: RentalAdEditBookingSettingsScreenContents): RentalAdEditBookingSettingsScreenContents {
        // With duplicate keys, both this lookup and the first call below hit the earliest match,
        // so only that entry is replaced.
        val index = contents.updateRentalAdEditBookingSettings.options.indexOfFirst { it.key == key }

        // If no option has the key, first throws NoSuchElementException before set runs with index
        // -1.
        val updatedOptions = contents.updateRentalAdEditBookingSettings.options.toMutableList().apply {
            set(index, contents.updateRentalAdEditBookingSettings.options.first { it.key == key }.copy(value = selectedOption.key))
        }

        return contents.copy(
            updateRentalAdEditBookingSettings = contents.updateRentalAdEditBookingSettings.copy(
                options = updatedOptions.toList()
            ),
        )
    }
}
