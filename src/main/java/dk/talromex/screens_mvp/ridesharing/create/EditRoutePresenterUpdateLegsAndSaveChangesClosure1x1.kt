/*
 * Handles a backend client error by showing the presenter's generic unknown-error message, without
 * looking at the error value itself.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError

internal class EditRoutePresenterUpdateLegsAndSaveChangesClosure1x1(
    private val presenter: EditRoutePresenter
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend operator fun invoke(error: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
    }

}
