package dk.talromex.screens.rental_ad.edit

// Tells whether the toggle state differs from the value currently stored for the given key
internal class RentalAdEditBookingSettingsViewModelOnToggleClickedClosure1x1(
    private val checked: Boolean,
    private val key: String,
) : suspend (RentalAdEditBookingSettingsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditBookingSettingsScreenContents): Boolean {
        // Throws if no option has this key; a stored null value always counts as different.
        val currentValue = contents.updateRentalAdEditBookingSettings.options.first { it.key == key }.value

        // Stored values are compared as the strings "true" or "false", matching what the toggle
        // writer stores.
        return checked.toString() != currentValue
    }
}
