/*
 * Always returns true, whatever contents it gets, so any check using it passes unconditionally.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnActionClickedClosure1x1 :
    suspend (RentalAdEditInstantBookingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): Boolean {
        return true
    }
}
