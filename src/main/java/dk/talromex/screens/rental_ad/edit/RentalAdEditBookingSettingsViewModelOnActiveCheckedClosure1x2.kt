/*
 * Produces contents whose edited settings carry the given active flag. Copying keeps the original
 * contents and every other field unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditBookingSettingsViewModelOnActiveCheckedClosure1x2(
    private val active: Boolean
) : suspend (RentalAdEditBookingSettingsScreenContents) -> RentalAdEditBookingSettingsScreenContents {
    override suspend fun invoke(
        contents: RentalAdEditBookingSettingsScreenContents
    ): RentalAdEditBookingSettingsScreenContents = contents.copy(
        updateRentalAdEditBookingSettings = contents.updateRentalAdEditBookingSettings
            .copy(active = active)
    )
}
