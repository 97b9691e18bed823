/*
 * Returns true only when the given active value differs from the edited settings' current active
 * flag.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditBookingSettingsViewModelOnActiveCheckedClosure1x1(
    private val active: Boolean
) : suspend (RentalAdEditBookingSettingsScreenContents) -> Boolean {
    override suspend fun invoke(
        contents: RentalAdEditBookingSettingsScreenContents
    ): Boolean = active != contents.updateRentalAdEditBookingSettings.active
}
