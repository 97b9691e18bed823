/*
 * Performs the backend request for an update: it takes the pending update from a state snapshot,
 * stamps the submit flag, posts it for the rental and builds fresh contents from the reply.
 * Backend errors leave through the given Raise context instead of a return value.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingPayment
import dk.talromex.screens.ScreenState

internal class RentalBookingPaymentViewModelUpdateClosure1x3(
    private val stateSnapshot: ScreenState<RentalBookingPaymentScreenContents>,
    private val submit: Boolean,
    private val model: RentalBookingPaymentViewModel,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalBookingPaymentScreenContents {
    override suspend operator fun invoke(collector: Raise<BackendClientError<Unit>>): RentalBookingPaymentScreenContents {
        val updateRentalBookingPayment =
            stateSnapshot.contentsOrNull()?.updateRentalBookingPayment ?: UpdateRentalBookingPayment.EMPTY
        val request = updateRentalBookingPayment.copy(submit = submit)

        val rentalBookingPayment: RentalBookingPayment = with(collector) {
            with(RentalBookingEndpoints) { model.backendClient.postRentalBookingPayment(model.args.rentalId, request) }.bind()
        }
        // The pending update is reset to empty, so local edits are dropped once the server has
        // answered.
        return RentalBookingPaymentScreenContents(
            null,
            rentalBookingPayment,
            UpdateRentalBookingPayment.EMPTY,
        )
    }
}
