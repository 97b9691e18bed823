/*
 * Returns a copy of the screen contents with one option's value set to the toggle's checked state
 * as text.
 */
package dk.talromex.screens.rental_ad.edit

// Stores the toggle state as the value of the option with the given key
internal class RentalAdEditBookingSettingsViewModelOnToggleClickedClosure1x2(
    private val checked: Boolean,
    private val key: String,
) : suspend (RentalAdEditBookingSettingsScreenContents) -> RentalAdEditBookingSettingsScreenContents {

    override suspend fun invoke(contents: RentalAdEditBookingSettingsScreenContents): RentalAdEditBookingSettingsScreenContents {
        // With duplicate keys, only the earliest entry changes.
        val index = contents.updateRentalAdEditBookingSettings.options.indexOfFirst { it.key == key }

        // The value becomes "true" or "false", matching how the OnToggleClicked 1x1 closure
        // compares; a missing key makes first throw NoSuchElementException.
        val updatedOptions = contents.updateRentalAdEditBookingSettings.options.toMutableList().apply {
            set(index, contents.updateRentalAdEditBookingSettings.options.first { it.key == key }.copy(value = "$checked"))
        }

        return contents.copy(
            updateRentalAdEditBookingSettings = contents.updateRentalAdEditBookingSettings.copy(
                options = updatedOptions
            ),
        )
    }
}
