/*
 * Returns true for every contents value, imposing no condition on the state it is given.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnBookingNoticeClickedClosure1x1 :
    suspend (RentalAdEditInstantBookingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): Boolean {
        return true
    }
}
