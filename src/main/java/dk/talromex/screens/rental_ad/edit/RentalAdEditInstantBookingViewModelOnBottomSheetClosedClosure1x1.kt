/*
 * Returns true only when the contents currently hold a bottom sheet, meaning its content is
 * non-null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditInstantBookingScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): Boolean =
        contents.bottomSheetContent != null
}
