/*
 * Handles a failed ride creation by showing a generic error message and resetting the presenter's
 * state to Updated around its current contents.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class DuplicateRideDetailsPresenterPostRidesCreateClosure1x1(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        presenter.state = ScreenState.ScreenStateWithContents.Updated(presenter.state.requireContents())
    }
}
