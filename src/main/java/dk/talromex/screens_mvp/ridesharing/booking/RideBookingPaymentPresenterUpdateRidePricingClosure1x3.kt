package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenState

/**
 * Applies the updated contents after a successful ride pricing update.
 *
 * @property presenter The [RideBookingPaymentPresenter] of the payment screen.
 */
internal class RideBookingPaymentPresenterUpdateRidePricingClosure1x3(
    private val presenter: RideBookingPaymentPresenter
) : suspend (RideBookingPaymentScreenContents) -> Unit {

    /**
     * Sets the presenter state to the updated contents.
     */
    override suspend fun invoke(contents: RideBookingPaymentScreenContents) {
        // Replaces the whole state, so the contents passed in must already hold the current
        // values.
        presenter.state = ScreenState.ScreenStateWithContents.Updated(contents)
    }
}
