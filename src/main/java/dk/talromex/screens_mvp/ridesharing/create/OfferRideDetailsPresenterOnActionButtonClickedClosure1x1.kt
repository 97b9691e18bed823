/*
 * On a failed action-button request, shows the unknown-error message and puts back the state
 * captured before the request.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class OfferRideDetailsPresenterOnActionButtonClickedClosure1x1(
    private val presenter: OfferRideDetailsPresenter,
    private val initialState: ScreenState<OfferRideDetailsScreenContents>
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        // Overwrites any state set in the meantime with the snapshot given at construction.
        presenter.state = initialState
    }
}
