package dk.talromex.screens.rental_ad.edit

// True when the selected notice differs from the one currently being edited.
internal class RentalAdEditInstantBookingViewModelOnBookingNoticeSelectedClosure1x1(
    private val key: Long
) : suspend (RentalAdEditInstantBookingScreenContents) -> Boolean {

    /**
     * Choosing the notice that is already pending fails this guard, so an unchanged pick triggers
     * no state update.
     */
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): Boolean {
        return contents.updateRentalAdEditInstantBooking.instantBookingNotice != key
    }
}
