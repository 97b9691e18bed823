/*
 * Returns true only while a bottom sheet is shown, that is, while its content is non-null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditBookingSettingsViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditBookingSettingsScreenContents) -> Boolean {
    override suspend fun invoke(
        contents: RentalAdEditBookingSettingsScreenContents
    ): Boolean = contents.bottomSheetContent != null
}
