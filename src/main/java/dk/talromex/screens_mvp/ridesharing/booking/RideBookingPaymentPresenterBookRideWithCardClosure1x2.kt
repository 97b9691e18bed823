/*
 * Success callback for card booking; ignores its Unit argument and runs the presenter's shared
 * booking completion.
 */
package dk.talromex.screens_mvp.ridesharing.booking

class RideBookingPaymentPresenterBookRideWithCardClosure1x2( private val presenter: RideBookingPaymentPresenter ) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
      presenter.bookRideCompletion()
    }

}
