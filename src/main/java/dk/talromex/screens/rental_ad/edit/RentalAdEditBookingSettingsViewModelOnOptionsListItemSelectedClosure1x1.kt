package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

// Tells whether the selected option differs from the value currently stored for the given key
internal class RentalAdEditBookingSettingsViewModelOnOptionsListItemSelectedClosure1x1(
    private val selectedOption: RentalAdEditBookingSettings.Section.Item.Control.OptionsList.Option,
    private val key: String,
) : suspend (RentalAdEditBookingSettingsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditBookingSettingsScreenContents): Boolean {
        // first throws NoSuchElementException when no option has this key, so the key must already
        // exist in the options list.
        val currentOptionKey = contents.updateRentalAdEditBookingSettings.options.first { it.key == key }.value

        // Compares the option's key, not its label, with the stored value.
        return selectedOption.key != currentOptionKey
    }
}
