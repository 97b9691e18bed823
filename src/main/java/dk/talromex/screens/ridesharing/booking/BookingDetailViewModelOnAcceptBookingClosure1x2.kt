/*
 * After a successful accept-booking call, dismisses the progress HUD; the Unit result has nothing
 * to inspect.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailViewModelOnAcceptBookingClosure1x2(
    private val model: BookingDetailViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        model.dismissProgressHUD()
    }
}
