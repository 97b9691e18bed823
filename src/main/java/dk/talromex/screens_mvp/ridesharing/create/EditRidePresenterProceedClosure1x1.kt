/*
 * On a backend error, shows the unknown-error message and sets the presenter's state to Updated,
 * keeping the contents it already holds.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class EditRidePresenterProceedClosure1x1(
    private val presenter: EditRidePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        presenter.state = ScreenState.ScreenStateWithContents.Updated(presenter.state.requireContents())
    }
}
