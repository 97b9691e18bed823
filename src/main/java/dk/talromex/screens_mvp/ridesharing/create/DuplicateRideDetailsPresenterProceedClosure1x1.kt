/*
 * Handles a failed backend call while proceeding: shows an unknown-error message, then sets the
 * presenter's state to Updated.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class DuplicateRideDetailsPresenterProceedClosure1x1(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()

        // The existing contents are reused unchanged, so only the state wrapper changes.
        presenter.state = ScreenState.ScreenStateWithContents.Updated(presenter.state.requireContents())
    }
}
