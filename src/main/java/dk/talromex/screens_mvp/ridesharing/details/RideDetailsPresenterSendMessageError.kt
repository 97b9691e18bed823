/*
 * Reacts to a failed message post by showing either a fraud notice or a generic error, depending
 * on the failure reason.
 */
package dk.talromex.screens_mvp.ridesharing.details

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure

internal class RideDetailsPresenterOnSendMessageToDriverClosure1x1(
    private val presenter: RideDetailsPresenter,
) : suspend (BackendClientError<PostMessageFailure>) -> Unit {

    override suspend fun invoke(e: BackendClientError<PostMessageFailure>) {
        // Only API errors carry a failure reason
        val reason = if (e is BackendClientError.ApiError) e.data?.reason else null
        // Nothing is shown while no view is attached.
        if (presenter.view != null) {
            // A null reason, from a non-API error or absent data, falls to the generic branch.
            when (reason) {
                PostMessageFailure.Reason.FRAUD_DETECTED -> presenter.showFraudDetected()
                else -> presenter.showMessageErrorUnknown()
            }
        }
    }
}
