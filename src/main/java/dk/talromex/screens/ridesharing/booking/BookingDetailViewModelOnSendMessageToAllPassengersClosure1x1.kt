/*
 * Handles a failed post of a message to all passengers: an API rejection for fraud raises the
 * fraud dialog, and any other error reports an unknown message error.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure

internal class BookingDetailViewModelOnSendMessageToAllPassengersClosure1x1(
    private val model: BookingDetailViewModel,
) : suspend (BackendClientError<PostMessageFailure>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<PostMessageFailure>) {
        // A non-ApiError error, or an ApiError with null data, yields a null reason and so takes
        // the else branch.
        when ((e as? BackendClientError.ApiError)?.data?.reason) {
            // Show the fraud dialog unless it is already shown
            PostMessageFailure.Reason.FRAUD_DETECTED -> model.updateExistingContentsIfNeeded(
                { contents -> contents.showFraudDialog.not() },
                { contents -> contents.copy(showFraudDialog = true) },
            )
            else -> model.emitMessageErrorUnknown()
        }
    }
}
