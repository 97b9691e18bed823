/*
 * Removes the bottom sheet by copying the contents with a null sheet and keeping every other field
 * as it was.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditInstantBookingScreenContents) -> RentalAdEditInstantBookingScreenContents {
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): RentalAdEditInstantBookingScreenContents =
        contents.copy(bottomSheetContent = null)
}
