/*
 * Handles a backend error by passing UPDATE_FAILED to the presenter's current state and storing
 * the state that transition returns. The result depends only on the event, not on any detail of
 * the error.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdKeylessBluetoothPresenterLoadClosure1x1(
    private val presenter: RentalAdKeylessBluetoothPresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(
        error: BackendClientError<Unit>,
    ) {
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
