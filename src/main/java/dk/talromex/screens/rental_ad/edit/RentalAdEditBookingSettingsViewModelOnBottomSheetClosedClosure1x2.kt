/*
 * Returns a copy of the contents with the bottom sheet content cleared to null, leaving all other
 * fields as they were.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditBookingSettingsViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditBookingSettingsScreenContents) -> RentalAdEditBookingSettingsScreenContents {
    override suspend fun invoke(
        contents: RentalAdEditBookingSettingsScreenContents
    ): RentalAdEditBookingSettingsScreenContents = contents.copy(bottomSheetContent = null)
}
