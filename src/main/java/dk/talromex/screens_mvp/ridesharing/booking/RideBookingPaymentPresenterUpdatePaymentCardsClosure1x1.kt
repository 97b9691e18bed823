package dk.talromex.screens_mvp.ridesharing.booking

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.screens.ScreenState

/**
 * Fetches the ride booking payment for the [RideBookingPaymentPresenter].
 *
 * The previously selected card is kept when it is still among the fetched cards,
 * otherwise the first fetched card is selected.
 */
internal class RideBookingPaymentPresenterUpdatePaymentCardsClosure1x1(
    private val presenter: RideBookingPaymentPresenter,
    private val initialState: ScreenState<RideBookingPaymentScreenContents>
) : suspend (Raise<BackendClientError<Unit>>) -> RideBookingPaymentScreenContents {

    /**
     * Returns the current contents updated with the fetched payment and the selected card.
     */
    override suspend fun invoke(collector: Raise<BackendClientError<Unit>>): RideBookingPaymentScreenContents {
        // The collector returns the fetched payment on success; on a backend error it does not
        // return here, so nothing below runs with a missing payment.
        val payment = with(collector) { (
            with(RideBookingEndpoints) { presenter.backendClient.getRideBookingPayment(
                rideId = presenter.args.rideId,
                matchedPickup = presenter.args.matchedPickup,
                matchedDropoff = presenter.args.matchedDropoff
            ) }
        ).bind() }
        // The cast throws a ClassCastException if the initial state holds no contents; callers
        // must only start this update from a state with contents.
        @Suppress("UNCHECKED_CAST")
        val bookingPaymentScreenContents =
            (initialState as ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>).contents
        val selectedPaymentCard = bookingPaymentScreenContents.selectedPaymentCard
        // A null previous selection matches no card, because fetched card ids are compared with
        // null.
        val previouslySelectedCard = payment.paymentCards.firstOrNull { it.id == selectedPaymentCard?.id }
        val selectedCard: CreditCard? = when {
            previouslySelectedCard != null -> previouslySelectedCard
            else -> {
                // With no fetched cards the selection becomes null.
                payment.paymentCards.firstOrNull()
            }
        }
        // Copies the presenter's current contents, not the initial ones, so changes made while the
        // fetch ran are kept; only the payment and the selection are replaced.
        return presenter.state.requireContents().copy(
            rideBookingPayment = payment,
            selectedPaymentCard = selectedCard
        )
    }
}
