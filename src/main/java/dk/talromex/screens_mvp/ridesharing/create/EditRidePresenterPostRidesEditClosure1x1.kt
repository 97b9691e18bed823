/*
 * On a backend error, shows the unknown-error message and sets the presenter's state to Updated
 * with the contents captured when this handler was constructed.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class EditRidePresenterPostRidesEditClosure1x1(
    private val presenter: EditRidePresenter,
    private val contents: EditRideScreenContents,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        presenter.state = ScreenState.ScreenStateWithContents.Updated(contents)
    }
}
