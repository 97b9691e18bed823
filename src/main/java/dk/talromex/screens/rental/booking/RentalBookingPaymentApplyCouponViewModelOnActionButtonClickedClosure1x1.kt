/*
 * Failure handler for the action button's backend call: it shows a generic error and puts back the
 * screen state it was built with.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class RentalBookingPaymentApplyCouponViewModelOnActionButtonClickedClosure1x1(
    private val model: RentalBookingPaymentApplyCouponViewModel,
    private val initialState: ScreenState.ScreenStateWithContents<RentalBookingPaymentApplyCouponScreenContents>,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        // The error argument is never read, so every failure gets the same message.
        model.emitMessageErrorUnknown()
        // This runs after the message is emitted.
        model.updateState(initialState)
    }
}
